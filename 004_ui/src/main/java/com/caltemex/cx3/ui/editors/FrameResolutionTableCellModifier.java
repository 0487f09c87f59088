/*
 * Bridges a JFace table of frame resolutions to FrameResolutionConfiguration objects. canModify
 * decides which columns are editable, getValue converts model fields into cell editor values, and
 * modify converts edited values back and writes them into the model. Boolean and lane-count
 * columns are exchanged as combo indexes and numeric columns as strings. After each write to a
 * FrameResolutionConfiguration the owning configuration page is told the editor needs saving.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TableItem;

/*
 * Cell modifier for the table. Decides if the content inside the cell should be editable or not
 */

public class FrameResolutionTableCellModifier implements ICellModifier {

    /**
     * The page whose fireSaveNeeded is called after every modify on a frame resolution.
     */
    private CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage;
    /**
     * When true, canModify returns false for every property, so no cell in the table can be
     * edited.
     */
    private boolean isPreDef;

    public FrameResolutionTableCellModifier(CX3ImageSensorConfigurationPage cx3ImageSensorConfigurationPage, boolean isPreDef) {
        this.cx3ImageSensorConfigurationPage = cx3ImageSensorConfigurationPage;
        this.isPreDef = isPreDef;
    }

    @Override
    public boolean canModify(Object element, String property) {
        FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration) element;
        if (!isPreDef) {
            if (property.equals("DataLanes") || property.equals("CSIFrequency") || property.equals("H-Active")
                    || property.equals("H-Blanking") || property.equals("V-Active") || property.equals("V-Blanking") || property.equals("FrameRate")
                    || property.equals("StillImageSupport") || property.equals("EmbeddedData")) {
                return true;
            } else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("StartLines")) {
                return true;
            } else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("EndLines")) {
                return true;
            }
        }
        return false;
    }

     @Override
     public Object getValue(final Object element, final String property) {
         if (element != null && element instanceof FrameResolutionConfiguration) {
              final FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration) element;
              if (property.equals("ResolutionName")) {
                  return frameResolutionConfiguration.getFrameResolutionName();
              } else if (property.equals("DataLanes")) {
                  return frameResolutionConfiguration.getNoOfDataLanes() - 1;
              } else if (property.equals("CSIFrequency")) {
                  return String.valueOf(frameResolutionConfiguration.getCsiFrequency());
              } else if (property.equals("H-Active")) {
                  return String.valueOf(frameResolutionConfiguration.getHActive());
              } else if (property.equals("H-Blanking")) {
                  return String.valueOf(frameResolutionConfiguration.getHBlanking());
              } else if (property.equals("V-Active")) {
                  return String.valueOf(frameResolutionConfiguration.getVActive());
              } else if (property.equals("V-Blanking")) {
                  return String.valueOf(frameResolutionConfiguration.getVBlanking());
              } else if (property.equals("FrameRate")) {
                  return String.valueOf(frameResolutionConfiguration.getFrameRate());
              } else if (property.equals("StillImageSupport")) {
                  if (frameResolutionConfiguration.isStillImageSupport()) {
                      return 0;
                  } else {
                      return 1;
                  }
              } else if (property.equals("EmbeddedData")) {
                  if (frameResolutionConfiguration.isSupportEmbeddedData()) {
                      return 0;
                  } else {
                      return 1;
                  }
              } else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("StartLines")) {
                  return String.valueOf(frameResolutionConfiguration.getStartLine());
              } else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("EndLines")) {
                  return String.valueOf(frameResolutionConfiguration.getEndLine());
              }
          }
              return "";
     }

	/*
	 * Data passed by the getValue method is converted back and saved in the Data Model
	 */

	@Override
	public void modify(final Object element, final String property,
			final Object value) {
		// The element arrives as the table item rather than the model object, so the configuration
		// is taken from the item's data.
		if (element instanceof TableItem)
		{
			final Object tableData = ((TableItem) element).getData();
			if(tableData instanceof FrameResolutionConfiguration)
			{
				final FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration) tableData;
				if (property.equals("ResolutionName"))
				{
					// Renaming also rewrites the receiver configuration's name by replacing every
					// occurrence of the old resolution name. For example, "cfg_720p" with old name
					// "720p" and new "1080p" becomes "cfg_1080p". This must run before
					// setFrameResolutionName, while the old name is still readable.
					if (frameResolutionConfiguration.getMipiReceiverConfiguration() != null)
					{
						frameResolutionConfiguration.getMipiReceiverConfiguration().setName(
								frameResolutionConfiguration.getMipiReceiverConfiguration()
										.getName()
										.replace(frameResolutionConfiguration.getFrameResolutionName(),
												(String) value));
					}
					frameResolutionConfiguration.setFrameResolutionName((String) value);
				}
				else if (property.equals("DataLanes"))
				{
					// Reverses getValue's zero-based index: index 1 stores 2 lanes.
					frameResolutionConfiguration.setNoOfDataLanes(((Integer) value).intValue()+1);
				}
				else if (property.equals("H-Active")) {
					// parseInt throws NumberFormatException on non-numeric text, and nothing in
					// this method catches it.
					frameResolutionConfiguration.setHActive(Integer
							.parseInt(String.valueOf(value)));
				} else if (property.equals("H-Blanking")) {
					frameResolutionConfiguration.setHBlanking(Integer
							.parseInt(String.valueOf(value)));
				} else if (property.equals("V-Active")) {
					frameResolutionConfiguration.setVActive(Integer
							.parseInt(String.valueOf(value)));
				} else if (property.equals("V-Blanking")) {
					frameResolutionConfiguration.setVBlanking(Integer.parseInt(String
							.valueOf(value)));
				} else if (property.equals("FrameRate")) {
					frameResolutionConfiguration.setFrameRate(Float
							.parseFloat(String.valueOf(value)));
				} else if (property.equals("StillImageSupport")) {
					// Index 0 means supported and any other index means not supported, matching
					// the order getValue uses.
					if (((Integer) value).intValue() == 0) {
						frameResolutionConfiguration.setStillImageSupport(true);
					} else {
						frameResolutionConfiguration.setStillImageSupport(false);
					}
				} else if (property.equals("CSIFrequency")) {
					frameResolutionConfiguration.setCsiFrequency(Float
							.parseFloat(String.valueOf(value)));
				} else if (property.equals("EmbeddedData")) {
					if (((Integer) value).intValue() == 0) {
						frameResolutionConfiguration.setSupportEmbeddedData(true);
					} else {
						frameResolutionConfiguration.setSupportEmbeddedData(false);
					}
				} else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("StartLines")) {
					frameResolutionConfiguration.setStartLine(Integer
							.parseInt(String.valueOf(value)));
				} else if (frameResolutionConfiguration.isSupportEmbeddedData() && property.equals("EndLines")) {
					frameResolutionConfiguration.setEndLine(Integer
							.parseInt(String.valueOf(value)));
				}
				// Runs for any property on a FrameResolutionConfiguration, including ones no
				// branch above matched.
				cx3ImageSensorConfigurationPage.fireSaveNeeded();
			}
		}
	}
}
