// Stand-in for com.arlib.floatingsearchview, whose AAR can't link here: a text field that reports
// each change of its text to its OnQueryChangeListener.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Here the view is itself an EditText; in the library, FloatingSearchView is a FrameLayout that
 * holds its own search field.
 */
public class FloatingSearchView extends EditText {
    private String query = "";
    private OnQueryChangeListener listener;

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldQuery = query;
                query = s.toString();
                if (listener != null) {
                    listener.onSearchTextChanged(oldQuery, query);
                }
            }
        });
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        this.listener = listener;
    }

    public String getQuery() {
        return query;
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }
}
