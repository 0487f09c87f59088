/*
 * Runs inside a started workbench as an IStartup and drives the CX3 plug-ins through their wizard,
 * editor pages and preference page, counting each check as passed or failed. The steps run in a
 * fixed order because later ones reuse what earlier ones made. newConfiguration creates project
 * basic1, which the Image Sensor, migration and error page steps open files in. The ov5640
 * predefined step creates cycx3_ov5640, where receiverOnly adds its file. Any exception in a step
 * counts as one failure, and every editor is closed before the next step, so a broken step does
 * not stop the run. At the end it checks that the project's bundles are active, prints the totals
 * and closes the workbench.
 */
package com.caltemex.cx3.workbench.test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

/** Drives the running workbench through the CX3 plug-ins, prints "N passed, N failed" and closes the workbench. */
public class WorkbenchTest implements IStartup {
	/**
	 * The namespace a saved 1.1 file contains.
	 */
	private static final String NS11 = "http://cx3configurationmodel/1.1";
	/**
	 * A 1.0 file with one YUY2 format and one frame; after migration its sensor S1 should yield
	 * the receiver name "S1_YUY2_Resolution1".
	 */
	private static final String V10 = """
			<?xml version="1.0" encoding="UTF-8"?>
			<cx3configurationmodel:CX3Configuration xmi:version="2.0" xmlns:xmi="http://www.omg.org/XMI" xmlns:cx3configurationmodel="http://cx3configurationmodel/1.0" useSensorConfiguration="true">
			  <sensorConfiguration sensor="S1" thsPrepare="60.0" thsZero="120.0">
			    <videoFormatConfigurations videoFormat="YUY2" optimumVideoFrameResolution="1" outputDataFormat="YUY2" pixelPacking="16-Bit">
			      <frameResolutionConfigurations frameResolutionName="720p" noOfDataLanes="2" csiFrequency="200.0" hActive="1280" hBlanking="370" vActive="720" vBlanking="30" frameRate="30.0" videoStreamingSupport="true" mipiReceiverConfiguration="//@mipiReceiverConfigurations.0"/>
			    </videoFormatConfigurations>
			  </sensorConfiguration>
			  <mipiReceiverConfigurations name="rx"><mipiCsi2Input csiClock="200" dataLane="2" hActive="1280" dataFormat="YUY2"/><mipiInterfaceConfiguration fifoDelay="200" dataFormat="YUY2"/></mipiReceiverConfigurations>
			</cx3configurationmodel:CX3Configuration>
			""";
	private final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
	/**
	 * Touched only on the display thread, where every step runs.
	 */
	private int passed, failed;

	/**
	 * Lets steps be lambdas or method references that throw checked exceptions, which step() turns
	 * into failures.
	 */
	interface Step { void run() throws Exception; }

	@Override
	public void earlyStartup() {
		// The steps touch widgets, so they are queued on the display thread to run once the
		// workbench is up.
		PlatformUI.getWorkbench().getDisplay().asyncExec(this::run);
	}

	private void run() {
		step(this::newConfiguration);
		step(() -> predefined("as0260", "cy_as0260", "0x00,0x05,0xd0,0x02"));
		step(() -> predefined("ov5640", "cy_ov5640", "0x80,0x07,0x38,0x04"));
		step(this::imageSensorPage);
		step(this::receiverOnly);
		step(this::migration);
		step(this::errorPage);
		step(this::preferences);
		// Checked after the steps have used the plug-ins; a bundle counts as inactive when it is
		// missing or not ACTIVE.
		List<String> inactive = Stream.of("com.caltemex.cx3.cx3configurationmodel", "com.caltemex.cx3.cx3configurationmodel.edit",
				"com.caltemex.cx3.model.edit.extensions", "org.eclipse.emf.edit.ui", "com.caltemex.cx3.ui")
				.filter(b -> Platform.getBundle(b) == null || Platform.getBundle(b).getState() != Bundle.ACTIVE).toList();
		check("the project's bundles are active " + inactive, inactive.isEmpty());
		System.out.println(passed + " passed, " + failed + " failed");
		// Closing the workbench ends the run once the totals are printed.
		PlatformUI.getWorkbench().close();
	}

	private void step(Step s) {
		try {
			// Throwable is caught so that errors such as failed casts or null dereferences also
			// count as a single failure.
			s.run();
		} catch (Throwable t) {
			t.printStackTrace();
			check("no exception: " + t, false);
		}
		// Closes every editor without saving, so no step inherits an open editor or a dirty state.
		page().closeAllEditors(false);
	}

	private void check(String what, boolean ok) {
		if (ok) passed++; else failed++;
		System.out.println((ok ? "PASS " : "FAIL ") + what);
	}

	private void newConfiguration() throws Exception {
		FormEditor ed = wizard(null, "basic1", false);
		IProject p = root.getProject("basic1");
		String cproject = read(p.getFile(".cproject"));
		// The .cproject must name the new project and must not carry "as0260", so the basic
		// template is used and not a predefined one.
		check("wizard, basic settings: .project and .cproject rewritten", read(p.getFile(".project")).contains("<name>basic1</name>")
				&& cproject.contains("basic1") && !cproject.contains("as0260"));
		check("wizard, basic settings: cx3config.cycx in the 1.1 namespace", read(p.getFile("cx3config.cycx")).contains(NS11));
		check("configuration editor open on cx3config.cycx", ed != null);
		check("editor shows the Image Sensor page and the Receiver page", "CX3ImageSensorConfiguration".equals(ed.getActivePageInstance().getId())
				&& ed.setActivePage("CX3ReceiverConfiguration") != null);
	}

	private void predefined(String name, String lib, String frameBytes) throws Exception {
		String project = "cycx3_" + name, source = Files.readString(
				Path.of(Platform.getInstallLocation().getURL().getFile(), "predefined configurations", name + ".cycx"));
		FormEditor ed = wizard(name, project, false);
		IFile f = root.getProject(project).getFile(name + ".cycx");
		check("wizard, predefined " + name + ": copied into project " + project + " (" + lib + ")", read(f).equals(source)
				&& read(root.getProject(project).getFile(".cproject")).contains("value=\"" + lib + "\""));
		// The Receiver page is opened first because it adds the source tabs; pending jobs must
		// finish before the source tab is read.
		ed.setActivePage("CX3ReceiverConfiguration");
		waitFor(() -> Job.getJobManager().isIdle());
		IFormPage src = ed.setActivePage("CX3ReceiverDescriptorSource");
		String text = src == null ? "" : find(src.getManagedForm().getForm().getBody(), StyledText.class, null).getText();
		check("Receiver page adds the source tabs; cycx3_uvcdscr.c holds " + name + "'s frame size",
				text.replaceAll("\\s", "").toLowerCase().contains(frameBytes));
		check(name + " passes the editor's checks (no error markers)", Arrays.stream(f.findMarkers(IMarker.PROBLEM, true, 0))
				.noneMatch(m -> m.getAttribute(IMarker.SEVERITY, 0) == IMarker.SEVERITY_ERROR));
		ed.doSave(null);
		// Takes the totalSize value out of the saved file; if there is none, the whole file text
		// remains and the check fails.
		String total = read(f).replaceAll("(?s).*totalSize=\"(\\d+)\".*", "$1");
		// 14 + 27 + 2 × 30 = 101: the format descriptor's 27 bytes must be counted once, not once
		// per frame.
		check(name + "'s one format with two frames counts its format descriptor once: total size 14 + 27 + 2 x 30 = " + total,
				total.equals("101"));
	}

	private void imageSensorPage() throws Exception {
		IFile f = root.getProject("basic1").getFile("cx3config.cycx");
		FormEditor ed = (FormEditor) IDE.openEditor(page(), f);
		Composite body = ed.getActivePageInstance().getManagedForm().getForm().getBody();
		Composite bar = find(body, Button.class, "Undo").getParent();
		// The buttons are read by position in the order the comment gives.
		Control[] buttons = bar.getChildren(); // +, -, optimum video, optimum still, undo
		check("Image Sensor page: Undo enabled, optimum still image disabled until a frame is selected",
				buttons[4].getEnabled() && !buttons[3].getEnabled());
		// the frame table stands after the video-format table, beside the buttons
		Table table = (Table) Arrays.stream(bar.getParent().getChildren()).filter(Table.class::isInstance).skip(1).findFirst().get();
		// Three Add presses; the wait expects exactly three rows.
		for (int i = 0; i < 3; i++) buttons[0].notifyListeners(SWT.Selection, new Event());
		waitFor(() -> table.getItemCount() == 3);
		// Row 2 is the third frame: it is made the optimum, then row 1 (the second frame) is
		// deleted, leaving the optimum on the last frame, now number 2.
		click(table, 2, buttons[2]);
		click(table, 1, buttons[1]);
		waitFor(() -> table.getItemCount() == 2);
		ed.doSave(null);
		check("deleting frame 2 of 3 keeps the optimum on the last frame; Save clears the dirty mark",
				read(f).contains("optimumVideoFrameResolution=\"2\"") && !ed.isDirty());
		buttons[0].notifyListeners(SWT.Selection, new Event());
		waitFor(() -> table.getItemCount() == 3);
		// Row 1 is frame 2; deleting row 0 shifts it to frame 1, so the saved optimum must follow.
		click(table, 1, buttons[2]);
		click(table, 0, buttons[1]);
		waitFor(() -> table.getItemCount() == 2);
		ed.doSave(null);
		check("deleting the first frame moves the optimum from frame 2 to frame 1", read(f).contains("optimumVideoFrameResolution=\"1\""));
		// Undo is run through the editor's global action handler, as the Edit menu runs it.
		ed.getEditorSite().getActionBars().getGlobalActionHandler(ActionFactory.UNDO.getId()).run();
		check("Edit > Undo marks the editor dirty", ed.isDirty());
	}

	private void receiverOnly() throws Exception {
		// the open cx3config.cycx of another project must not stand for the new one
		IDE.openEditor(page(), root.getProject("basic1").getFile("cx3config.cycx"));
		// The wizard targets cycx3_ov5640, which the ov5640 step created.
		FormEditor ed = wizard(null, "cycx3_ov5640", true);
		check("wizard, receiver only: the new file opens on the Receiver page only", ed != null
				&& ed.findPage("CX3ImageSensorConfiguration") == null && "CX3ReceiverConfiguration".equals(ed.getActivePageInstance().getId()));
		ToolBar bar = find(ed.getActivePageInstance().getManagedForm().getForm().getBody(), ToolBar.class, null);
		bar.getItem(0).notifyListeners(SWT.Selection, new Event()); // Add Configuration
		ed.doSave(null);
		// Splitting with limit -1 into three parts means exactly two receivers carry DW_16: the
		// one already there and the added one.
		check("an added receiver configuration carries the data format of its defaults", read(root.getProject("cycx3_ov5640")
				.getFile("cx3config.cycx")).split("mipiStructure=\"CY_U3P_MIPIOUT_DW_16\"", -1).length == 3);
		// a SWAP input over 200 MBps, then H-Active pasted again and the multiplier lowered from 90 to 80
		page().closeAllEditors(false);
		IFile f = root.getProject("cycx3_ov5640").getFile("cx3config.cycx");
		// Rewrites the saved file with a 4-lane 300 input, a YUY2_SWAP output at 60 fps, a swapped
		// DW_16 structure and a swapped UYVY interface. The contents are forced and not kept in
		// history, then the file is reopened so the editor reads the new values.
		f.setContents(new ByteArrayInputStream(read(f).replace("csiClock=\"260\" dataLane=\"2\"", "csiClock=\"300\" dataLane=\"4\"")
				.replace("\"YUY2\" frameRate=\"30.0\"", "\"YUY2_SWAP\" frameRate=\"60.0\"").replace("DW_16\"", "DW_16_SWAP\"")
				.replace("\"YUY2\" parallelWidth=\"16-Bit\"", "\"UYVY\" parallelWidth=\"16-Bit with BYTE Order Swapped\"").getBytes()), true, false, null);
		IFormPage rx = ((FormEditor) IDE.openEditor(page(), f)).getActivePageInstance();
		// Waits for background jobs after the file is reopened, so the page shows the rewritten
		// values before the fields are edited.
		waitFor(() -> Job.getJobManager().isIdle());
		text(rx, "txtHactive").setText(""); // a paste over the selection: deleted, then inserted
		text(rx, "txtHactive").setText("1920");
		text(rx, "txtMultiplyunitclk").setText("80");
		String markers = Arrays.stream(f.findMarkers(IMarker.PROBLEM, true, 0)).map(m -> m.getAttribute(IMarker.MESSAGE, "")).toList().toString();
		check("the SWAP marker outlives the other checks; the PPI clock is checked against the new pixel clock; PHY Time Delay "
				+ text(rx, "txtPhyTimeDelayValue").getText() + " " + markers, markers.contains("SWAP Mode") && !markers.contains("Ppi Clock")
				&& text(rx, "txtPhyTimeDelayValue").getText().equals("12.0"));
		// remove the first configuration, add one and give it an invalid name
		bar = find(rx.getManagedForm().getForm().getBody(), ToolBar.class, null);
		// Tool item 1 removes the selected configuration and item 0 adds one, which then gets a
		// name the saved file must not contain.
		bar.getItem(1).notifyListeners(SWT.Selection, new Event());
		bar.getItem(0).notifyListeners(SWT.Selection, new Event());
		text(rx, "txtName").setText("2nd-cam");
		rx.getEditor().doSave(null);
		String saved = read(f);
		check("an added configuration gets a free name, and an invalid name is not saved", !saved.contains("2nd-cam")
				&& saved.split("name=\"Configuration_2\"", -1).length == 2 && saved.contains("name=\"Configuration_3\""));
	}

	private void preferences() throws Exception {
		// Opened without blocking so the test can fill the dialog and press its button itself.
		PreferenceDialog d = PreferencesUtil.createPreferenceDialogOn(null, "com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage", null, null);
		d.setBlockOnOpen(false);
		d.open();
		// The folder field is the Text beside the "..." button.
		Text folder = find(find(d.getShell(), Button.class, "...").getParent(), Text.class, null);
		boolean shown = folder.getText().equals(Platform.getInstallLocation().getURL().getFile() + "/predefined configurations/user configurations");
		String chosen = root.getLocation().toOSString();
		folder.setText(chosen);
		find(d.getShell(), Button.class, "Apply and Close").notifyListeners(SWT.Selection, new Event());
		check("preference page shows the default folder, and Apply and Close keeps the chosen one", shown
				&& chosen.equals(InstanceScope.INSTANCE.getNode("com.caltemex.cx3.ui").get("DEFAULT_CONFIGURATION_FOLDER", null)));
	}

	private void migration() throws Exception {
		IFile f = root.getProject("basic1").getFile("old.cycx");
		f.create(new ByteArrayInputStream(V10.getBytes()), true, null);
		FormEditor ed = (FormEditor) IDE.openEditor(page(), f);
		// Read after opening: the editor rewrites the 1.0 file in place, so the text must already
		// be in the 1.1 namespace.
		String text = read(f);
		check("a 1.0 file opened in the editor is migrated", text.contains(NS11) && text.contains("S1_YUY2_Resolution1")
				&& ed.findPage("CX3ReceiverConfiguration") != null);
	}

	private void errorPage() throws Exception {
		IFile f = root.getProject("basic1").getFile("bad.cycx");
		// Content that is not a configuration at all; the editor must open on its page with id
		// "Invalid".
		f.create(new ByteArrayInputStream("no configuration".getBytes()), true, null);
		FormEditor ed = (FormEditor) IDE.openEditor(page(), f);
		check("a file that is no configuration opens on the error page", "Invalid".equals(ed.getActivePageInstance().getId()));
	}

	/** Runs the new-configuration wizard from its registry entry: basic settings, or the predefined file of that name. */
	private FormEditor wizard(String predefined, String project, boolean receiverOnly) throws Exception {
		// The wizard comes from its registry entry by id, as File > New would create it.
		IWorkbenchWizard w = PlatformUI.getWorkbench().getNewWizardRegistry()
				.findWizard("com.caltemex.cx3.ui.wizards.WizardNewCX3ConfigurationModel").createWizard();
		w.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		// WizardDialog's finishPressed is protected; the Dialog subclass exposes it as finish().
		Dialog d = new Dialog(w);
		d.setBlockOnOpen(false);
		d.open();
		Composite c = (Composite) d.getCurrentPage().getControl();
		if (receiverOnly) {
			find(c, Button.class, "Create New Mipi Receiver Configuration Project").setSelection(false);
			find(c, Button.class, "Add Only Mipi Receiver Configuration File").setSelection(true);
			find(find(c, Button.class, "...").getParent(), Text.class, null).setText(project);
		} else if (predefined == null) {
			Text name = find(find(c, Group.class, "Project"), Text.class, null);
			// Typing a character and clearing it fires the modify events that make the page report
			// the empty name.
			name.setText("x");
			name.setText("");
			check("wizard: an empty name says so", "Project Name cannot be empty.".equals(((WizardPage) d.getCurrentPage()).getMessage()));
			name.setText(project);
		} else {
			find(c, Button.class, "Create a Configuration with Basic Settings").setSelection(false);
			Button b = find(c, Button.class, "Select a Pre Defined Configuration");
			b.setSelection(true);
			b.notifyListeners(SWT.Selection, new Event());
			Combo combo = find(c, Combo.class, null);
			// Loop without break: the last item that starts with the name is selected.
			for (int i = 0; i < combo.getItemCount(); i++)
				if (combo.getItem(i).startsWith(predefined)) combo.select(i);
			// A selection event is sent by hand because select() alone fires none.
			combo.notifyListeners(SWT.Selection, new Event());
		}
		d.finish();
		IFile f = root.getProject(project).getFile(predefined == null ? "cx3config.cycx" : predefined + ".cycx");
		// Opening the new file's editor runs asynchronously, so this waits until the active editor
		// shows that file.
		waitFor(() -> page().getActiveEditor() != null && f.equals(((IFileEditorInput) page().getActiveEditor().getEditorInput()).getFile()));
		IEditorPart ed = page().getActiveEditor();
		// Null when no form editor on the expected file became active within the wait.
		return ed instanceof FormEditor && f.equals(((IFileEditorInput) ed.getEditorInput()).getFile()) ? (FormEditor) ed : null;
	}

	private static class Dialog extends WizardDialog {
		Dialog(IWizard w) {
			super(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), w);
		}

		void finish() {
			finishPressed();
		}
	}

	private static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	private static String read(IFile f) throws IOException {
		return Files.readString(f.getLocation().toFile().toPath());
	}

	private static void waitFor(BooleanSupplier done) {
		Display d = Display.getCurrent();
		// Runs the UI event loop for at most 30 seconds and sleeps 20 ms whenever no event is
		// pending. It returns silently on timeout, so the caller's later check reports the
		// failure.
		for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end;)
			if (!d.readAndDispatch()) LockSupport.parkNanos(20_000_000);
	}

	/** Selects a row of the table, as a click does, then presses the button. */
	private static void click(Table table, int row, Control button) {
		table.setSelection(row);
		table.notifyListeners(SWT.Selection, new Event());
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** A text field of the page, by its field name. */
	private static Text text(Object page, String name) throws ReflectiveOperationException {
		// getDeclaredField finds only fields declared in the page's own class, not in its
		// superclasses.
		Field f = page.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (Text) f.get(page);
	}

	/**
	 * Depth-first search that checks a control before its children and returns the first match.
	 */
	private static <T extends Control> T find(Control c, Class<T> type, String text) {
		String t = c instanceof Button ? ((Button) c).getText() : c instanceof Group ? ((Group) c).getText() : null;
		// A null text matches any control of the type; otherwise the text must equal the Button's
		// or Group's text or the control's tooltip.
		if (type.isInstance(c) && (text == null || text.equals(t) || text.equals(c.getToolTipText()))) return type.cast(c);
		if (c instanceof Composite)
			for (Control k : ((Composite) c).getChildren()) {
				T found = find(k, type, text);
				if (found != null) return found;
			}
		return null;
	}
}
