package com.caltemex.cx3.model.edit.extensions;

import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.cx3configurationmodel.provider.FrameResolutionConfigurationItemProvider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * A customized {@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration} item provider is required in order 
 * to show images corresponding to each frame resolution (according to whether it supports video streaming,
 * still image or both) in the first column of the table. This extension also
 * highlights the optimum video frame resolution and optimum still image frame resolution.
 * 
 */
public class FrameResolutionConfigurationItemProviderExtension extends FrameResolutionConfigurationItemProvider 
  implements ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider
{
  /**
   * Bold font used for highlighting, created once on first use.
   */
  private Font boldFont;

  /**
   * This constructs an instance from a factory.
   * @generated NOT
   */
  public FrameResolutionConfigurationItemProviderExtension(AdapterFactory adapterFactory) 
  {
    super(adapterFactory);    
  }

  /**
   * Return the appropriate icon based on whether it is a video streaming or a still image or both frame resolution
   * 
   * @return Video or camcorder or camera image based on whether the frame resolution configuration supports both video streaming    
   * and still image, only video streaming or only still image respectively.
   * 
   */
  @Override
  public Object getColumnImage(Object object, int columnIndex) 
  {
    FrameResolutionConfiguration videoFormat = (FrameResolutionConfiguration)object;

    if(columnIndex == 0)
    {
      if(videoFormat.isVideoStreamingSupport() && videoFormat.isStillImageSupport())
      {
        return Activator.getImage("icons/video.png");
      }
      else if(videoFormat.isVideoStreamingSupport())
      {
        return Activator.getImage("icons/camcorder.png");
      }
      else if(videoFormat.isStillImageSupport())
      {
        return Activator.getImage("icons/camera.png");
      }      
    }
    return super.getColumnImage(object, columnIndex);
  }

  /**
   * Return the text corresponding to frame resolution configuration.
   * 
   * @return String Frame resolution configuration attribute information
   * based on the column    
   */
  @Override
  public String getColumnText(Object object, int columnIndex) 
  {
    FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration)object;

    switch (columnIndex) 
    {
      case 1:
        return frameResolutionConfiguration.getFrameResolutionName();
      case 2:        
        return Integer.toString(frameResolutionConfiguration.getNoOfDataLanes());
      case 3:        
        return Float.toString(frameResolutionConfiguration.getCsiFrequency());
      case 4:        
        return Integer.toString(frameResolutionConfiguration.getHActive());
      case 5:        
        return Integer.toString(frameResolutionConfiguration.getHBlanking());
      case 6:        
        return Integer.toString(frameResolutionConfiguration.getVActive());
      case 7:        
        return Integer.toString(frameResolutionConfiguration.getVBlanking());
      case 8:        
        return Float.toString(frameResolutionConfiguration.getFrameRate());
      case 9:        
        return frameResolutionConfiguration.getPixelPacking();
      case 10:        
        return Boolean.toString(frameResolutionConfiguration.isStillImageSupport());
      case 11:
        return Boolean.toString(frameResolutionConfiguration.isSupportEmbeddedData());
      case 12:
        return Integer.toString(frameResolutionConfiguration.getStartLine());
      case 13:
        return Integer.toString(frameResolutionConfiguration.getEndLine());
      default:
        return super.getColumnText(object, columnIndex);
    }
  }

  /**
   * This provides a font corresponding to optimum frame resolution to highlight.
   * The rows of the optimum video and still image frame resolutions are highlighted
   * with bold font.
   * 
   * {@inheritDoc}
   */
  @Override
  public Object getFont(Object object, int columnIndex) 
  {
    FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration)object;

    if(frameResolutionConfiguration.isVideoStreamingSupport())
    {
      int optimumVideoFrameResolutionNo = ((VideoFormatConfiguration)frameResolutionConfiguration.eContainer()).
                                          getOptimumVideoFrameResolution();

      if(optimumVideoFrameResolutionNo != 0)
      {
        FrameResolutionConfiguration optimumvideoFrameResolution = ((VideoFormatConfiguration)frameResolutionConfiguration.
                                              eContainer()).getFrameResolutionConfigurations().get(optimumVideoFrameResolutionNo - 1);
        if(optimumvideoFrameResolution.equals(frameResolutionConfiguration))
        {
          return getBoldFont();
        }
      }
    }

    if(frameResolutionConfiguration.isStillImageSupport())
    {
      int optimumStillImageFrameResolutionNo = ((VideoFormatConfiguration)frameResolutionConfiguration.eContainer()).
                                                getOptimumStillImageFrameResolution();

      if(optimumStillImageFrameResolutionNo == 0)
      {
        return super.getFont(object, columnIndex);
      }
      else
      {
        FrameResolutionConfiguration optimumStillImageFrameResolution = ((VideoFormatConfiguration)frameResolutionConfiguration.
                                              eContainer()).getFrameResolutionConfigurations().get(optimumStillImageFrameResolutionNo - 1);
        if(optimumStillImageFrameResolution.equals(frameResolutionConfiguration))
        {
          return getBoldFont();
        }              
      }
    }    
      
    return super.getFont(object, columnIndex);    
  }

  /**
   * Return bold font derived from the default system font
   * 
   * @return the bold font used for highlighting the optimum video/still image frame resolutions 
   */
  private Font getBoldFont()
  {
    if(boldFont == null || boldFont.isDisposed())
    {
      //Derive bold font from default system font, then set the style to highlight as Bold.
      Font systemFont = Display.getDefault().getSystemFont();
      FontDescriptor boldDescriptor = FontDescriptor.createFrom(systemFont).setStyle(SWT.BOLD);
      boldFont = boldDescriptor.createFont(Display.getDefault());
    }

    return boldFont;
  }    
}
