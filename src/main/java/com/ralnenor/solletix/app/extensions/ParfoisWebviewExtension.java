/*
 * Adds CSS theming for the "ul" and "li" tags in web view content. install stores the context and
 * CSS factory from the extension point. getSubjects reads both, so it needs install to have run
 * first. Each call to getSubjects returns a new list with two subjects. Each subject's selector
 * combines a tag-specific class identifier with the webview content identifier.
 */
package com.ralnenor.solletix.app.extensions;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.solletix.core.extensions.WebViewExtension;
import com.solletix.core.extensions.WebViewExtensionPoint;
import com.solletix.core.library.theming.selectors.Selector;
import com.solletix.core.library.theming.subjects.CssThemingSubject;
import com.ralnenor.solletix.app.R;

import java.util.ArrayList;
import java.util.List;

public class ParfoisWebviewExtension implements WebViewExtension
{

    /**
     * Both fields are null until install runs.
     */
    private Context context;
    private CssThemingSubject.Factory cssFactory;


    @Override
    public List<CssThemingSubject> getSubjects() {
        List<CssThemingSubject> subjects = new ArrayList<>();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // The selector matches views carrying both identifiers, and the last argument names the
        // HTML tag the styling applies to.
        subjects.add(cssFactory.create(Selector.Builder.<View>sel()
                        .c(context, R.string.theme_identifier_class_parfois_web_ul, R.string.theme_identifier_webview_content)
                        .build(),
                displayMetrics,
                "ul"
        ));

        subjects.add(cssFactory.create(Selector.Builder.<View>sel()
                        .c(context, R.string.theme_identifier_class_parfois_web_li, R.string.theme_identifier_webview_content)
                        .build(),
                displayMetrics,
                "li"
        ));

        return subjects;
    }

    @Override
    public void install(WebViewExtensionPoint point) {
        // Only stores references; no subjects are built here.
        context = point.getContext();
        cssFactory = point.getCssFactory();

    }

}
