/*
 * Lets a table column change each row's input video format through a drop-down cell editor. The
 * editor's choices are rebuilt from the shared configuration list each time a cell is opened, and
 * setValue reads the same rebuilt array, so the index the editor returns picks the matching name.
 * The chosen name is turned back into an enum value and stored on the row's configuration.
 */
package com.caltemex.cx3.ui.editingSupport;

import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;

/**
 * @purpose make cell of Video InputFormat column in table editable
 */
public class VideoInputFormatEditingSupport extends EditingSupport {

	private ColumnViewer viewer;
	private ComboBoxCellEditor editor;
	private EList<VideoFormatConfiguration> videoFormatConfigurations;

	public VideoInputFormatEditingSupport(TableViewer viewer,	EList<VideoFormatConfiguration> videoFormatConfigurations) {
		super(viewer);
		this.viewer = viewer;
		this.videoFormatConfigurations = videoFormatConfigurations;
		// Starts with no items; getCellEditor fills them in before each edit.
		editor = new ComboBoxCellEditor(viewer.getTable(), new String[0]);

	}
	

	@Override
	protected CellEditor getCellEditor(Object element) {
		// The items are rebuilt on every edit, so later changes to the configuration list are
		// reflected in the choices.
		editor.setItems(CX3ConfigurationCalculationUtil
				.getVideoFormatStringArray(videoFormatConfigurations));
		return (editor);
	}

	@Override
	protected boolean canEdit(Object element) {

		return true;
	}

	@Override
	protected Object getValue(Object element) {
		// The enum's integer value is handed to the ComboBoxCellEditor as the selected item index.
		return ((VideoFormatConfiguration) element).getVideoFormat().getValue();
	}

	@Override
	protected void setValue(Object element, Object userInputValue) {
		// -1 is the index ComboBoxCellEditor reports when nothing is selected, so the model is
		// left unchanged.
		if (userInputValue.toString().equals("-1"))return;
		// The array is rebuilt here the same way as in getCellEditor, so the selected index, for
		// example 2, picks the third name shown, which getByName then turns into the enum value.
		VIDEO_FORMAT_ENUM inputFormat = VIDEO_FORMAT_ENUM
				.getByName(CX3ConfigurationCalculationUtil
						.getVideoFormatStringArray(videoFormatConfigurations)[Integer
						.parseInt(userInputValue.toString())]);
		VideoFormatConfiguration videoFormatConfiguration = (VideoFormatConfiguration) element;
		videoFormatConfiguration.setVideoFormat(inputFormat);
		// Redraws the edited row so it shows the new format.
		viewer.update(element, null);
	}

}
