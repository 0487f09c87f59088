// Stand-in for org.eclipse.emf.edit.ui, which no registry serves: only what the image sensor page uses.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Gives a viewer the elements of its input from the input's IStructuredItemContentProvider adapter,
 * and refreshes the viewer when the adapter factory reports a model change.
 */
public class AdapterFactoryContentProvider implements IStructuredContentProvider, INotifyChangedListener {

	protected AdapterFactory adapterFactory;

	protected Viewer viewer;

	public AdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).addListener(this);
		}
	}

	@Override
	public Object[] getElements(Object object) {
		IStructuredItemContentProvider provider =
				(IStructuredItemContentProvider) adapterFactory.adapt(object, IStructuredItemContentProvider.class);
		return provider == null ? new Object[0] : provider.getElements(object).toArray();
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	/**
	 * The viewer is refreshed on its display once the current change is complete, so a command
	 * that changes several features is shown with all of them.
	 */
	@Override
	public void notifyChanged(final Notification notification) {
		if (viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed()) {
			return;
		}
		viewer.getControl().getDisplay().asyncExec(() -> {
			if (viewer.getControl().isDisposed()) {
				return;
			}
			if (viewer instanceof StructuredViewer && notification instanceof IViewerNotification) {
				IViewerNotification viewerNotification = (IViewerNotification) notification;
				if (viewerNotification.isContentRefresh()) {
					((StructuredViewer) viewer).refresh(viewerNotification.getElement(), viewerNotification.isLabelUpdate());
				} else if (viewerNotification.isLabelUpdate()) {
					((StructuredViewer) viewer).update(viewerNotification.getElement(), null);
				}
			} else {
				viewer.refresh();
			}
		});
	}

	@Override
	public void dispose() {
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).removeListener(this);
		}
	}
}
