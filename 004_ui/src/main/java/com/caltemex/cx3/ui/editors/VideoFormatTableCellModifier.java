/*
 * Lets the Video Format column of a JFace table viewer be edited through a cell editor that works
 * with integer indexes. canModify admits only the VideoFormat property. getValue reads the
 * element's current format as its ordinal. JFace calls modify with the TableItem rather than the
 * model element, so modify unwraps the item's data, stores the chosen format and marks the owning
 * page as needing a save.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TableItem;

/* Cell modifier to handle Video Format Table Listview */
public class VideoFormatTableCellModifier implements ICellModifier {

	private CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage;

	// Constructor
	public VideoFormatTableCellModifier(
			CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage) {
		this.cx3ImageSensorConfigurationPage = cx3ImageSensorConfigurationPage;
	}

	@Override
	public boolean canModify(Object element, String property) {
		return property.equals("VideoFormat");
	}

	@Override
	public Object getValue(Object element, String property) {
		if ((property.equals("VideoFormat"))) {
			// set Video Format value
			return ((VideoFormatConfigurationImpl) element).getVideoFormat()
					.ordinal();
		}
		
		return "";
	}

	@Override
	public void modify(Object element, String property, Object value) {
		if (property.equals("VideoFormat")) {
			if ((element instanceof TableItem)
					&& (((TableItem) element).getData() instanceof VideoFormatConfigurationImpl)) {
				VideoFormatConfigurationImpl videoConfElement = (VideoFormatConfigurationImpl) ((TableItem) element)
						.getData();

				// getValue hands out the ordinal, and this line passes the edited Integer to
				// VIDEO_FORMAT_ENUM.get, so both must number the formats the same way.
				videoConfElement
						.setVideoFormat(VIDEO_FORMAT_ENUM.get((Integer) value));

				// Set dirty flag to TRUE so that we can prompt user to save
				cx3ImageSensorConfigurationPage.fireSaveNeeded();
			}
		}
	}

}
