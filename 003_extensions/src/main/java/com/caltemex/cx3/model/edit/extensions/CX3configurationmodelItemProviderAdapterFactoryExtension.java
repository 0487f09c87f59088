package com.caltemex.cx3.model.edit.extensions;

import com.caltemex.cx3.cx3configurationmodel.provider.CX3configurationmodelItemProviderAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;

public class CX3configurationmodelItemProviderAdapterFactoryExtension extends CX3configurationmodelItemProviderAdapterFactory 
{
	/**
	 * This constructs an instance.
	 */
	public CX3configurationmodelItemProviderAdapterFactoryExtension() 
	{
		super();
		
		supportedTypes.add(ITableItemLabelProvider.class);
		supportedTypes.add(ITableItemFontProvider.class);
		supportedTypes.add(IItemFontProvider.class);
	}

	 /**
   * This keeps track of the one adapter used for all {@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration} instances.
   * @generated NOT
   */
  @Override
  public Adapter createFrameResolutionConfigurationAdapter() 
  {
    if (frameResolutionConfigurationItemProvider == null) 
    {
      frameResolutionConfigurationItemProvider = new FrameResolutionConfigurationItemProviderExtension(this);
    }

    return frameResolutionConfigurationItemProvider;
  }
}
