/*
 * Hosts StarFox_SBActivity off-device, draws its main screen into a PNG under target, and prints
 * every button label row by row.
 */
package com.lanrorix.starfox64;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: Robolectric hosts StarFox_SBActivity as a device would, its main screen
 * is written to target/main.png and the labels that it shows are printed.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // After setup() the views are laid out; Bitmap.createBitmap throws on a zero width or
        // height.
        Activity activity = Robolectric.buildActivity(StarFox_SBActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        Bitmap picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class uses NATIVE graphics mode.
        content.draw(new Canvas(picture));
        // Relative to the working directory; FileOutputStream fails if target does not exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Assumes every child of Characters is a group holding only Buttons, or the casts throw.
        ViewGroup rows = activity.findViewById(R.id.Characters);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int b = 0; b < row.getChildCount(); b++) {
                System.out.println(((Button) row.getChildAt(b)).getText());
            }
        }
        System.out.println("main screen written to target/main.png");
    }
}
