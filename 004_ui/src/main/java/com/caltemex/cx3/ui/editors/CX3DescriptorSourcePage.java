/*
 * Builds the UVC video-streaming descriptor tree from the sensor configuration and shows it in a
 * read-only text area, rendered as C source by CX3DescriptorSourceTemplate. init records the
 * project of the edited file. createFormContent builds the text widget and toolbar and then calls
 * update. update can also run before the widgets exist, and then it only rebuilds the model. On
 * every call, update replaces the configuration's VSI header descriptor and computes descriptor
 * sizes, frame widths, bit rates and intervals; it then raises or clears a USB 2.0 bandwidth
 * warning, both in the form header and as a problem marker.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.templates.CX3DescriptorSourceTemplate;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class CX3DescriptorSourcePage extends FormPage {

	/**
	 * Configuration model that update both reads and writes; update replaces its video stream
	 * input descriptor, so any holder of the same object sees the rebuilt tree.
	 */
	private CX3Configuration cxConfigurationSet;
	private StyledText styledText;
	/**
	 * Project of the edited file, set in init; the export action creates files directly under it.
	 */
	private IProject project;
	/**
	 * Problem marker for the USB 2.0 warning. It is created once and reused while the warning
	 * persists, and it is deleted and reset to null when the warning clears, so a later warning
	 * creates a new one.
	 */
	private IMarker highSpeedFrameWarning;

	/**
	 * Null until createFormContent runs; update skips the USB 2.0 check while it is null.
	 */
	private ScrolledForm form;

	/**
	 * Leaves cxConfigurationSet null; update dereferences it, so a configuration must be supplied
	 * through setCxConfigurationSet before update runs.
	 */
	public CX3DescriptorSourcePage(String id, String title) {
		super(id, title);
	}

	public CX3DescriptorSourcePage(FormEditor editor, String id,
			String title, CX3Configuration cxConfigurationSet) {
		super(editor, id, title);
		this.cxConfigurationSet = cxConfigurationSet;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final FormToolkit toolkit = managedForm.getToolkit();
		form = managedForm.getForm();

		form.setText("CX3 Descriptor - Source");

		final Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());

		// Paint the borders
		toolkit.paintBordersFor(body);
		// FillLayout makes the single text widget fill the whole form body.
		managedForm.getForm().getBody().setLayout(new FillLayout(SWT.HORIZONTAL));
		// Read-only, so the text changes only when update replaces it.
		styledText = new StyledText(managedForm.getForm().getBody(), SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);

		managedForm.getToolkit().adapt(styledText);
		managedForm.getToolkit().paintBordersFor(styledText);
		addActions(form);

		// Fills the text once at creation; form is already set here, so the USB 2.0 check runs as
		// well.
		update();

	}

	private void addActions(ScrolledForm form){
		Action copyToClipBoard = new Action("Copy to ClipBoard")
		{
			@Override
			public void run() {
				// A new Clipboard is opened for each copy and disposed right after, because it
				// holds native resources.
				Clipboard cBoard = new Clipboard(Display.getDefault());
				String textData = styledText.getText();
				TextTransfer textTransfer = TextTransfer.getInstance();
				cBoard.setContents(new Object[]{textData}, new Transfer[]{textTransfer});
				cBoard.dispose();
			}
		};
		copyToClipBoard.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_TOOL_COPY"));
		form.getToolBarManager().add(copyToClipBoard);


		Action exportToFile = new Action("Export to file")
		{
			@Override
			public void run() {

				String defaultFileName = "cycx3_uvcdscr.c";
				InputDialog iDialog = new InputDialog(Display.getCurrent().getActiveShell(), "", "Enter .c file name to create", defaultFileName,
						new IInputValidator(){

					@Override
					public String isValid(String newText) {
						// Rejects any character other than letters, digits, underscore or period,
						// in either case. Returning null accepts the name, so an empty name is
						// accepted too.
						Pattern p = Pattern.compile("[^a-z0-9_.]", Pattern.CASE_INSENSITIVE);
						Matcher m = p.matcher(newText);
						boolean b = m.find();
						if(b){
							return "File cannot contain Characters apart from a-z 0-9_.";
						}
						return null;
					}

				});

				if(iDialog.open() == InputDialog.OK){
					// The text is encoded with the platform default charset.
					ByteArrayInputStream is = new ByteArrayInputStream(styledText.getText().getBytes());
					String fileName= iDialog.getValue();
					// The extension is appended only when missing, so "descr" becomes "descr.c"
					// while "descr.c" stays unchanged.
					if(!fileName.endsWith(".c")){
						fileName += ".c";
					}

					// The path is relative to the project, so the file lands at the project root.
					IFile file = project.getFile(fileName);
					try {
						if(file.exists()){
							boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Duplicate File - Error", "File with the same name already exists. Do you want to overwrite?");
							if(!result){
								return;
							}
							// The old file is removed first because create fails when the resource
							// already exists; the second true keeps local history.
							file.delete(true, true, new NullProgressMonitor());
						}
						file.create(is, true, null);
					} catch (CoreException e) {
						e.printStackTrace();
						MessageDialog.openError(Display.getDefault().getActiveShell(), "Export to file - Error", "File could not be written: " + e.getMessage());
					}
				}

			}
		};
		exportToFile.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_ETOOL_SAVE_EDIT"));
		form.getToolBarManager().add(exportToFile);
		form.getToolBarManager().update(true);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// The cast requires the editor input to be a file input.
		project = ((IFileEditorInput)input).getFile().getProject();
	}

	public void update() {

		// Nothing is rebuilt or rendered when there is no sensor configuration or it is switched
		// off; the text keeps its previous content.
		if(cxConfigurationSet.getSensorConfiguration() == null ||
				!cxConfigurationSet.isUseSensorConfiguration()){
			return;
		}
		CX3configurationmodelFactory cx3factory = CX3configurationmodelFactory.eINSTANCE;
		VSIHeaderDescriptor headerDescriptor = cx3factory.createVSIHeaderDescriptor();
		// A fresh header replaces the previous one, so descriptors from earlier calls are
		// discarded rather than appended to.
		cxConfigurationSet.setVideoStreamInputDescriptor(headerDescriptor);

		ArrayList<VIDEO_FORMAT_ENUM> noDescriptorVideoFormats = new ArrayList<VIDEO_FORMAT_ENUM>();
		// Per format, the format descriptor adds 27 (uncompressed) or 11 (MJPEG) once, each frame
		// resolution adds 30, plus 7 + 4 per still resolution when there are any.
		int totalSize = 14; //header constant length
		EList<VideoFormatConfiguration> videoFormatConfigurations =
				cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations();

		for (VideoFormatConfiguration videoFormatConfiguration : videoFormatConfigurations) {
			if(noDescriptorVideoFormats.contains(videoFormatConfiguration.getVideoFormat())){
				continue;
			}
			UVCFormatDescriptor uvcFormatDescriptor = cx3factory.createUVCFormatDescriptor();
			// The format index is the format's position in the configuration list plus one, so the
			// first format gets 1.
			uvcFormatDescriptor.setFormatDescriptorIndex(videoFormatConfigurations.indexOf(videoFormatConfiguration) + 1); //index starts with 1
			uvcFormatDescriptor.setVsDescriptorLength(27);//27 is constant for uncompressed frame
			uvcFormatDescriptor.setOptimumVideoFrameResolution(videoFormatConfiguration.getOptimumVideoFrameResolution());

			ArrayList<FrameResolutionConfiguration> frameResolutionConfigurations =
					videoFormatConfiguration.getVideoStreamingFrameResolutions();

			//Optimum Frame resolution is added as first element and removed from rest of the list
			if(videoFormatConfiguration.getOptimumVideoFrameResolution() !=0 && frameResolutionConfigurations.size() > 0){
				FrameResolutionConfiguration frameResolutionConfiguration =
						videoFormatConfiguration.getFrameResolutionConfigurations().
						get(videoFormatConfiguration.getOptimumVideoFrameResolution() - 1); //index starts with 1
				for(Iterator<FrameResolutionConfiguration> iterator = frameResolutionConfigurations.iterator(); iterator.hasNext(); ) {
					FrameResolutionConfiguration frameConfiguration = iterator.next();
					if(frameConfiguration.equals(frameResolutionConfiguration)) {
						iterator.remove();
					}
				}
				// After the removal loop no equal entry is left, so the optimum is inserted at
				// position 0 and later receives frame index 1.
				if(!frameResolutionConfigurations.contains(frameResolutionConfiguration)){
					frameResolutionConfigurations.add(0,frameResolutionConfiguration);
				}
			}

			for(FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations){
				MIPIReceiverConfiguration mipiReceiverConfiguration =  frameResolutionConfiguration.getMipiReceiverConfiguration();
				// The key joins the CSI-2 input data format, the parallel width and the interface
				// data format with commas. The lookup must hold this key: a missing key leaves
				// guid null, and the split then throws.
				String key =  mipiReceiverConfiguration.getMipiCsi2Input().getDataFormat() + "," +
						mipiReceiverConfiguration.getMipiInterfaceConfiguration().getParallelWidth() + "," +
						mipiReceiverConfiguration.getMipiInterfaceConfiguration().getDataFormat();

				String guid = CX3ConfigurationCalculationUtil.getGUIDLookup().get(key);
				// The looked-up value has three comma-separated fields, used in this order below:
				// GUID text, bits per pixel and sampling bits per pixel.
				String[] guidInfo = guid.split(",");

				// These format-level fields are rewritten for every frame resolution, so the
				// format ends up with the values of its last frame resolution.
				uvcFormatDescriptor.setGuid(CX3ConfigurationCalculationUtil.getStructruedGUID(guidInfo[0]));
				uvcFormatDescriptor.setVideoFormat(frameResolutionConfiguration.getOutputDataFormat());
				uvcFormatDescriptor.setNoOfBitsPerPixel(Integer.parseInt(guidInfo[1]));
				uvcFormatDescriptor.setSamplingBitsPerPixel(Integer.parseInt(guidInfo[2]));
				uvcFormatDescriptor.setGpifBusWidth(CX3ConfigurationCalculationUtil.getGpifBusWidth(
						videoFormatConfiguration.getVideoFormat(), frameResolutionConfiguration.getPixelPacking()));
				if(videoFormatConfiguration.getVideoFormat().equals(VIDEO_FORMAT_ENUM.MJPEG)){
					uvcFormatDescriptor.setSubType(6); //  compressed
					// The frame list is empty only on the first pass for this format.
					if(uvcFormatDescriptor.getUvcframeresolutiondescriptor().isEmpty()){
						totalSize = totalSize + 11; //compressed Format Descriptor size, once per format
					}
					uvcFormatDescriptor.setVideoFormat(VIDEO_FORMAT_ENUM.MJPEG);
				}else{

					uvcFormatDescriptor.setSubType(4); // Uncompressed
					if(uvcFormatDescriptor.getUvcframeresolutiondescriptor().isEmpty()){
						totalSize = totalSize + 27; //uncompressed Format Descriptor size, once per format
					}
					uvcFormatDescriptor.setVideoFormat(frameResolutionConfiguration.getOutputDataFormat());
				}
				UVCFrameResolutionDescriptor frameResolutionDescriptor =  cx3factory.createUVCFrameResolutionDescriptor();

				frameResolutionDescriptor.setFrameResolutionName(frameResolutionConfiguration.getFrameResolutionName());
				if(videoFormatConfiguration.getVideoFormat().equals(VIDEO_FORMAT_ENUM.MJPEG)){
					frameResolutionDescriptor.setSubtype(0x07);//compressed
				}else{
					frameResolutionDescriptor.setSubtype(0x05);//uncompressed
				}

				//descriptor Index
				frameResolutionDescriptor.setFrameIndex(frameResolutionConfigurations.indexOf(frameResolutionConfiguration) + 1);//1 based index
				frameResolutionDescriptor.setStillImageSupport(frameResolutionConfiguration.isStillImageSupport());
				// Scales HActive by sampling bits over bits per pixel and truncates; for example,
				// HActive 2560 with 8 sampling bits and 16 bits per pixel gives a width of 1280.
				frameResolutionDescriptor.setWidth((int) (frameResolutionConfiguration.getHActive() * (Float.valueOf(uvcFormatDescriptor.getSamplingBitsPerPixel()) / Float.valueOf(uvcFormatDescriptor.getNoOfBitsPerPixel()))));
				frameResolutionDescriptor.setHeight(frameResolutionConfiguration.getVActive());
				frameResolutionDescriptor.setMipiRxConfiguration(frameResolutionConfiguration.getMipiReceiverConfiguration());
				// Bits per second from the frame size, bits per pixel and frame rate; 1280 x 720 x
				// 16 bits at 30 fps gives 442,368,000, which is set as both the maximum and the
				// minimum.
				long bitRate = (long) (frameResolutionDescriptor.getHeight() * frameResolutionDescriptor.getWidth() *
						uvcFormatDescriptor.getNoOfBitsPerPixel() * frameResolutionConfiguration.getFrameRate());

				frameResolutionDescriptor.setMaxBitRate(bitRate);
				frameResolutionDescriptor.setMinBitRate(bitRate);


				// Bytes per frame; for example, 1280 x 720 x 16 / 8 = 1,843,200.
				long maxVideoFrameSize = (frameResolutionDescriptor.getHeight() *
						frameResolutionDescriptor.getWidth() *
						uvcFormatDescriptor.getNoOfBitsPerPixel()) / 8;
				frameResolutionDescriptor.setMaxVideoFrameSize(maxVideoFrameSize);
				// frame interval in 100 ns units
				long defaultFrameRate =   (long) ( (1.0F/frameResolutionConfiguration.getFrameRate()) * Math.pow(10, 7));

				frameResolutionDescriptor.setDefaultFrameInterval(Math.round(defaultFrameRate));
				frameResolutionDescriptor.setFrameInterval(Math.round(defaultFrameRate));

				uvcFormatDescriptor.getUvcframeresolutiondescriptor().add(frameResolutionDescriptor);
			}

			// Uses the list length after reordering, with 30 bytes per frame resolution
			// descriptor.
			totalSize = totalSize + (frameResolutionConfigurations.size() * 30); //uncompressed Frame frameResolution size


			ArrayList stillImageFrameResolutions = videoFormatConfiguration.getStillImageFrameResolutions();

			//Optimums still Frame Resolution is always placed first
			if(videoFormatConfiguration.getOptimumStillImageFrameResolution() !=0 && stillImageFrameResolutions.size() > 0){
				// The still optimum is also looked up 1-based in getFrameResolutionConfigurations,
				// not in the still list, and goes through the same remove-then-insert-at-front
				// step.
				FrameResolutionConfiguration frameResolutionConfiguration =
						videoFormatConfiguration.getFrameResolutionConfigurations().get(videoFormatConfiguration.getOptimumStillImageFrameResolution() - 1);
				for(Iterator<FrameResolutionConfiguration> iterator = stillImageFrameResolutions.iterator(); iterator.hasNext(); ) {
					FrameResolutionConfiguration frameConfiguration = iterator.next();
					if(frameConfiguration.equals(frameResolutionConfiguration)) {
						iterator.remove();
					}
				}
				if(!stillImageFrameResolutions.contains(frameResolutionConfiguration)){
					stillImageFrameResolutions.add(0,frameResolutionConfiguration);
				}
			}

			// Any format with still resolutions marks the whole header as still-capable; for
			// example, two still resolutions give a descriptor length of 7 + 4 * 2 = 15.
			if( stillImageFrameResolutions.size() > 0){
				headerDescriptor.setStillImageSupport(true);
				StillImageDescriptor stillImageDescriptor = cx3factory.createStillImageDescriptor();
				stillImageDescriptor.setNoFrameResolutions(stillImageFrameResolutions.size());
				stillImageDescriptor.getStillFrameResolutions().addAll(stillImageFrameResolutions);

				//base Length + 4 bytes per still Resolution
				stillImageDescriptor.setDescriptorLength(
						7 +
				4 * stillImageDescriptor.getNoFrameResolutions());

				totalSize += stillImageDescriptor.getDescriptorLength();
				uvcFormatDescriptor.setStillImageDescriptors(stillImageDescriptor);
			}

			EList uvcformatdescriptorstmp = headerDescriptor.getUvcformatdescriptors();
			uvcformatdescriptorstmp.add(uvcFormatDescriptor);
			// totalSize is a running sum stored after every format, so the header ends with the
			// total for all formats; one uncompressed format with three frame resolutions and no
			// stills gives 14 + 27 + 3 * 30 = 131.
			headerDescriptor.setTotalSize(totalSize);
		}

		ArrayList<CX3Configuration> configurationList = new ArrayList<CX3Configuration>();
		configurationList.add(cxConfigurationSet);
		setCxConfigurationSet(cxConfigurationSet);
		if(styledText != null){
			// styledText is null when update runs before createFormContent; the model is still
			// rebuilt in that case.
			styledText.setText(new CX3DescriptorSourceTemplate().generate(configurationList));
		}

		//Descriptor has changed .. get a copy into local.
		setCxConfigurationSet(getCxConfigurationSet());

		cxConfigurationSet = getCxConfigurationSet();
		System.out.println(cxConfigurationSet);
		if(form != null){

			// Counts the format descriptors that CX3ConfigurationCalculationUtil combines for high
			// speed; zero means no resolution fits USB 2.0.
			int uvcHSSize  = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS
					(cxConfigurationSet.getVideoStreamInputDescriptor().getUvcformatdescriptors()).size();

			if(uvcHSSize == 0 ){
				// The fixed key ERROR1 lets a later update remove this same header message.
				form.getMessageManager().addMessage("ERROR1",
						"No Resolution found suitable for USB 2.0 Bandwidth. "
						+ "CyCx3USBHSConfigDscr[] is incomplete. "
						+ "Do not connect to USB 2.0 host or add a lower resolution to support USB 2.0", null, IMessageProvider.WARNING);
				try {
					if(highSpeedFrameWarning == null){
						// The marker goes on the editor's input file and is created only while the
						// field is null; later warnings only refresh its attributes.
						highSpeedFrameWarning = ((IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker(IMarker.PROBLEM);
					}
					highSpeedFrameWarning.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					highSpeedFrameWarning.setAttribute(IMarker.MESSAGE, "No Resolution found suitable for USB 2.0 Bandwidth. "
							+ "CyCx3USBHSConfigDscr[] is incomplete. "
							+ "Do not connect to USB 2.0 host or add a lower resolution to support USB 2.0");
				} catch (CoreException e) {
					e.printStackTrace();
				}

				// Returns early so the clearing steps below are skipped while the warning stands.
				return;
			}
			// Reached only when at least one format fits USB 2.0, so both the header message and
			// the marker are cleared.
			form.getMessageManager().removeMessage("ERROR1");
			if(highSpeedFrameWarning != null){
				try {
					highSpeedFrameWarning.delete();
				} catch (CoreException e) {
					e.printStackTrace();
				}
				highSpeedFrameWarning = null;
			}
		}


	}
	public CX3Configuration getCxConfigurationSet() {
		return cxConfigurationSet;
	}
	public void setCxConfigurationSet(CX3Configuration cxConfigurationSet) {
		this.cxConfigurationSet = cxConfigurationSet;
	}

}
