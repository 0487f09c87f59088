package com.caltemex.cx3.cx3configurationmodel.util;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage
 * @generated
 */
public class CX3configurationmodelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CX3configurationmodelPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CX3configurationmodelAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CX3configurationmodelPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CX3configurationmodelSwitch<Adapter> modelSwitch =
		new CX3configurationmodelSwitch<Adapter>() {
			@Override
			public Adapter caseCX3Configuration(CX3Configuration object) {
				return createCX3ConfigurationAdapter();
			}
			@Override
			public Adapter caseSensorConfiguration(SensorConfiguration object) {
				return createSensorConfigurationAdapter();
			}
			@Override
			public Adapter caseMIPIReceiverConfiguration(MIPIReceiverConfiguration object) {
				return createMIPIReceiverConfigurationAdapter();
			}
			@Override
			public Adapter caseVSIHeaderDescriptor(VSIHeaderDescriptor object) {
				return createVSIHeaderDescriptorAdapter();
			}
			@Override
			public Adapter caseVideoFormatConfiguration(VideoFormatConfiguration object) {
				return createVideoFormatConfigurationAdapter();
			}
			@Override
			public Adapter caseFrameResolutionConfiguration(FrameResolutionConfiguration object) {
				return createFrameResolutionConfigurationAdapter();
			}
			@Override
			public Adapter caseUVCFormatDescriptor(UVCFormatDescriptor object) {
				return createUVCFormatDescriptorAdapter();
			}
			@Override
			public Adapter caseUVCFrameResolutionDescriptor(UVCFrameResolutionDescriptor object) {
				return createUVCFrameResolutionDescriptorAdapter();
			}
			@Override
			public Adapter caseStillImageDescriptor(StillImageDescriptor object) {
				return createStillImageDescriptorAdapter();
			}
			@Override
			public Adapter caseMIPICSI2Input(MIPICSI2Input object) {
				return createMIPICSI2InputAdapter();
			}
			@Override
			public Adapter caseMIPIInterfaceConfiguration(MIPIInterfaceConfiguration object) {
				return createMIPIInterfaceConfigurationAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration <em>CX3 Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.CX3Configuration
	 * @generated
	 */
	public Adapter createCX3ConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.SensorConfiguration <em>Sensor Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.SensorConfiguration
	 * @generated
	 */
	public Adapter createSensorConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration <em>MIPI Receiver Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration
	 * @generated
	 */
	public Adapter createMIPIReceiverConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor <em>VSI Header Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor
	 * @generated
	 */
	public Adapter createVSIHeaderDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration <em>Video Format Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration
	 * @generated
	 */
	public Adapter createVideoFormatConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration <em>Frame Resolution Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration
	 * @generated
	 */
	public Adapter createFrameResolutionConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor <em>UVC Format Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor
	 * @generated
	 */
	public Adapter createUVCFormatDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor <em>UVC Frame Resolution Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor
	 * @generated
	 */
	public Adapter createUVCFrameResolutionDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor <em>Still Image Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor
	 * @generated
	 */
	public Adapter createStillImageDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input <em>MIPI CSI2 Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input
	 * @generated
	 */
	public Adapter createMIPICSI2InputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration <em>MIPI Interface Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration
	 * @generated
	 */
	public Adapter createMIPIInterfaceConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CX3configurationmodelAdapterFactory
