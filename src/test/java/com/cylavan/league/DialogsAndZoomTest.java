/*
 * Taps cells of result, table and match rows that open alert dialogs, and checks each dialog as
 * its title and message. It then pinches a ZoomView with hand-built touch events to check that
 * zoom takes effect only once zoomEnable is on. Each built MotionEvent has one finger per given x
 * position, all on the same y.
 */
package com.cylavan.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.cylavan.svwtt.views.ZoomView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogsAndZoomTest extends AppTestBase {

    @Test
    public void dialogsShowSetsBallsMovesRemarksAndAGamesSets() {
        MainActivity activity = start(WEB);
        // After start the container holds the section screen, whose first page lists the results.
        Fragment section = shown(activity);

        ListView results = list(page(section));
        // Row 2 carries a moved date and row 1 a remark, as LoaderRulesTest checks on the same
        // club.
        click(results, 2, R.id.dt_2);
        assertEquals("Spielverlegung: verlegt vom 05.10.2024", dialog());
        click(results, 1, R.id.dt_7);
        assertEquals("Bemerkung: Spielbericht nachgereicht", dialog());

        showTab(section, 1);
        click(list(page(section)), 0, R.id.dt_7);
        assertEquals("Details: 210:120\n4100:3500", dialog());

        showTab(section, 2);
        // Tab 2 then row 0 opens a match screen whose row 1 cell dt_8 shows the set scores.
        tap(list(page(section)), 0);
        click(list(page(shown(activity))), 1, R.id.dt_8);
        assertEquals("Ergebnis: 1:3: Satzfolge: 7:11  11:9  5:11  8:11  ", dialog());
    }

    private static void click(ListView list, int position, int cell) {
        // Clicks a cell of a new row view, which runs that cell's own click listener.
        row(list, position).findViewById(cell).performClick();
    }

    private static String dialog() {
        // Only the latest dialog is read, so each check must directly follow its click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void zoomOnlyWhenZoomEnableIsOn() {
        MainActivity activity = start(HOME);
        // zoomEnable is off by default, so max zoom is 1.0 and the scale stays 1.
        View content = pinch((ZoomView) page(shown(activity)).getView());
        assertEquals(1f, content.getScaleX(), 0f);

        // The flag is read in onCreateView, so navigate(activity, 0) must rebuild the view before
        // the second pinch.
        prefs().edit().putBoolean("zoomEnable", true).commit();
        navigate(activity, 0);
        content = pinch((ZoomView) page(shown(activity)).getView());
        assertEquals(2f, content.getScaleX(), 0.01f);
    }

    /** Two fingers moving apart: once the pinch has begun, to twice their distance. */
    private static View pinch(ZoomView zoom) {
        // The finger spans are 200, 300 and 600; the step from 300 to 600 gives the factor 2 the
        // test expects, which equals the default maxZoom.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200));
        // The pointer index 1 in the action bits marks the second finger going down.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 400));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 450));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 600));
        return zoom.getChildAt(0);
    }

    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            // All fingers share y 200, so only the x distance makes the span.
            coords[i].y = 200;
        }
        // The pointer count comes from the number of x positions, and the source is marked as a
        // touchscreen.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
