// Stand-in for Sharp SVG loading (not served here): no renderer; reads the SVG and shows a plain placeholder of its size.
package com.pixplicity.sharp;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sharp {

    private static final Pattern VIEW_BOX =
            Pattern.compile("<svg[^>]*\\bviewBox\\s*=\\s*\"\\s*[-\\d.]+[\\s,]+[-\\d.]+[\\s,]+([\\d.]+)[\\s,]+([\\d.]+)");
    private static final int PLACEHOLDER_COLOR = Color.LTGRAY;

    private final int width;
    private final int height;

    private Sharp(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static Sharp loadInputStream(InputStream inputStream) {
        String svg;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            svg = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            svg = "";
        }
        Matcher matcher = VIEW_BOX.matcher(svg);
        if (matcher.find()) {
            return new Sharp(Math.round(Float.parseFloat(matcher.group(1))), Math.round(Float.parseFloat(matcher.group(2))));
        }
        // A failed read or an SVG without a viewBox still gives a grey placeholder, sized -1 by
        // -1, which leaves it with no intrinsic size; Sharp itself would draw the SVG instead.
        return new Sharp(-1, -1);
    }

    /** Shows the placeholder in the view, on the view's own thread. */
    public void into(final ImageView imageView) {
        final GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(PLACEHOLDER_COLOR);
        placeholder.setSize(width, height);
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
