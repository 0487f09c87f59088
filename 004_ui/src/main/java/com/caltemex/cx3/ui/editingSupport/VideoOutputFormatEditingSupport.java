/*
 * Lets a table column set the pixel packing of each frame-resolution row, offering only the
 * packings allowed for the input format of its parent video format configuration. getCellEditor
 * reads that parent format and refills the shared combo editor, and getValue and setValue then
 * look up indexes in the same item list. A confirmed choice stores the packing string, derives the
 * output data format from the parent's format name and that packing, and tells the configuration
 * page that a save is needed. When the editor is built for predefined settings, the column is
 * read-only.
 */
package com.caltemex.cx3.ui.editingSupport;

import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.editors.CX3ImageSensorConfigurationPage;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.util.Arrays;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.custom.CCombo;

/**
 * @purpose make cell of Video OutputFormat column in table editable
 */
public class VideoOutputFormatEditingSupport extends EditingSupport {

	private ColumnViewer viewer;
	private ComboBoxCellEditor editor;
	/**
	 * Told after every change so the editor can mark itself dirty.
	 */
	private CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage;
	/**
	 * When true, canEdit refuses every edit, so predefined rows cannot be changed from this
	 * column.
	 */
	private boolean isPreDef;

	public VideoOutputFormatEditingSupport(TableViewer viewer, CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage, boolean isPreDef) {
		super(viewer);
		this.viewer = viewer;
		this.cx3ImageSensorConfigurationPage = cx3ImageSensorConfigurationPage;
		this.isPreDef = isPreDef;
		// One combo editor is shared by all rows; its items are replaced each time a cell is
		// opened.
		editor = new ComboBoxCellEditor(viewer.getTable(), new String[0]);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// Other element types get the editor with whatever items were last set.
		if (element instanceof FrameResolutionConfiguration) {
			FrameResolutionConfiguration videoFormatConfiguration = (FrameResolutionConfiguration) element;
			// The row's EMF container must be a VideoFormatConfiguration; its input format decides
			// which packings are offered.
			VideoFormatConfiguration videoFormatConfig = (VideoFormatConfiguration)videoFormatConfiguration.eContainer();
			VIDEO_FORMAT_ENUM VIDEO_FORMAT_ENUMValue = videoFormatConfig.getVideoFormat();
			updateDataFormat(VIDEO_FORMAT_ENUMValue);
		}
		return (editor);
	}

	/**
	 * Clearing the items first means an input format that matches no branch leaves an empty list
	 * instead of the previous row's choices. inputFormat must not be null, because equals is
	 * called on it.
	 */
	protected void updateDataFormat(VIDEO_FORMAT_ENUM inputFormat) {
		editor.setItems(new String[] {});
		if(inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
		}
		else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16};
			editor.setItems(outputFormats);
		}
		else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}
		else if(inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG)){
			// MJPEG offers the 16-bit and 24-bit choices and puts 16-bit in the combo text as the
			// starting value.
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16,CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
			((CCombo) editor.getControl()).setText(CX3ConfigurationCalculationUtil.BIT_16);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD};
			editor.setItems(outputFormats);
			((CCombo) editor.getControl()).setText(CX3ConfigurationCalculationUtil.BIT_16);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8)){
			// RAW8 is the only format that offers 8-bit output. It offers five packings in all,
			// and the text starts at 8-bit.
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_8,CX3ConfigurationCalculationUtil.BIT_16_PACK,CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
			((CCombo) editor.getControl()).setText(CX3ConfigurationCalculationUtil.BIT_8);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD,CX3ConfigurationCalculationUtil.BIT_16_PACK,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD,CX3ConfigurationCalculationUtil.BIT_16_PACK,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD,CX3ConfigurationCalculationUtil.BIT_16_PACK,CX3ConfigurationCalculationUtil.BIT_24_PACK,CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_24};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY_SWAP)){
			// The swapped YUV input formats offer only the swapped 16-bit packing.
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_SWAP};
			editor.setItems(outputFormats);
		}else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2_SWAP)){
			String[] outputFormats={CX3ConfigurationCalculationUtil.BIT_16_SWAP};
			editor.setItems(outputFormats);
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// Editability depends only on the flag given to the constructor, not on the row.
		return !isPreDef;
	}

	@Override
	protected Object getValue(Object element) {
		// ComboBoxCellEditor takes an Integer item index as its value: the row's packing among the
		// items that getCellEditor has just set.
		return Arrays.asList(editor.getItems()).indexOf(((FrameResolutionConfiguration) element).getPixelPacking());
	}

	/**
	 * userInputValue is the Integer index from the combo, and it is read against the items set by
	 * the latest getCellEditor call.
	 */
	@Override
	protected void setValue(Object element, Object userInputValue) {
		FrameResolutionConfiguration videoFormatConfiguration = (FrameResolutionConfiguration) element;
		// -1 means no item is selected. The model stays as it is and no save is requested, but the
		// row is still refreshed.
		if(Integer.parseInt(userInputValue.toString())!=-1){
			videoFormatConfiguration.setPixelPacking(editor.getItems()[Integer.parseInt(userInputValue.toString())]);
			// The output data format is derived again on every change, so it always matches the
			// new packing. For example, RAW8 with 8-bit passes the name of RAW8 and the 8-bit
			// string to getOutputFormat.
			videoFormatConfiguration.setOutputDataFormat(CX3ConfigurationCalculationUtil.getOutputFormat(((VideoFormatConfiguration)videoFormatConfiguration.eContainer()).getVideoFormat().getName(), editor.getItems()[Integer.parseInt(userInputValue.toString())]));
			// Marks the editor dirty, but only when the model actually changed.
			cx3ImageSensorConfigurationPage.fireSaveNeeded();
		}
		// Runs in every case, so after a cancelled choice the cell shows the stored packing again.
		viewer.update(element, null);
	}

}
