// Stand-in for org.eclipse.emf.edit.ui, which no registry serves: only what the image sensor page uses.
package org.eclipse.emf.edit.ui.provider;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Answers a table's column texts and images from the item providers: ITableItemLabelProvider where the
 * adapter factory gives one, otherwise the IItemLabelProvider's text and image in every column.
 */
public class AdapterFactoryLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

	protected AdapterFactory adapterFactory;

	/** Images made here from the URLs or descriptors that item providers return; disposed with this provider. */
	private final Map<Object, Image> images = new HashMap<Object, Image>();

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	@Override
	public String getColumnText(Object object, int columnIndex) {
		ITableItemLabelProvider tableProvider = (ITableItemLabelProvider) adapterFactory.adapt(object, ITableItemLabelProvider.class);
		IItemLabelProvider provider = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		String text = tableProvider != null ? tableProvider.getColumnText(object, columnIndex)
				: provider != null ? provider.getText(object) : null;
		return text == null ? "" : text;
	}

	@Override
	public Image getColumnImage(Object object, int columnIndex) {
		ITableItemLabelProvider tableProvider = (ITableItemLabelProvider) adapterFactory.adapt(object, ITableItemLabelProvider.class);
		IItemLabelProvider provider = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		return getImageFromObject(tableProvider != null ? tableProvider.getColumnImage(object, columnIndex)
				: provider != null ? provider.getImage(object) : null);
	}

	protected Image getImageFromObject(Object imageObject) {
		if (imageObject == null || imageObject instanceof Image) {
			return (Image) imageObject;
		}
		Image image = images.get(imageObject);
		if (image == null) {
			ImageDescriptor descriptor = imageObject instanceof ImageDescriptor ? (ImageDescriptor) imageObject
					: imageObject instanceof URL ? ImageDescriptor.createFromURL((URL) imageObject) : null;
			if (descriptor == null) {
				return null;
			}
			image = descriptor.createImage();
			images.put(imageObject, image);
		}
		return image;
	}

	@Override
	public void dispose() {
		for (Image image : images.values()) {
			image.dispose();
		}
		images.clear();
		super.dispose();
	}

	/**
	 * Adds the fonts of the item providers (ITableItemFontProvider, otherwise IItemFontProvider); rows
	 * whose provider gives no SWT font take the default font.
	 */
	public static class FontProvider extends AdapterFactoryLabelProvider implements ITableFontProvider {

		protected Font defaultFont;

		public FontProvider(AdapterFactory adapterFactory, Font defaultFont) {
			super(adapterFactory);
			this.defaultFont = defaultFont;
		}

		@Override
		public Font getFont(Object object, int columnIndex) {
			ITableItemFontProvider tableProvider = (ITableItemFontProvider) adapterFactory.adapt(object, ITableItemFontProvider.class);
			IItemFontProvider provider = (IItemFontProvider) adapterFactory.adapt(object, IItemFontProvider.class);
			Object font = tableProvider != null ? tableProvider.getFont(object, columnIndex)
					: provider != null ? provider.getFont(object) : null;
			return font instanceof Font ? (Font) font : defaultFont;
		}
	}
}
