package com.milarex.android.visit.onboarding.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milarex.android.visit.R;

/**
 * The header of a view-based onboarding step: the step count ("2 / 5"), the title, the part of the
 * title drawn in the brand gradient, and an optional subtitle. Written in Java so that Kotlin
 * callers can use both the setters and property syntax.
 */
public final class TitleHeaderForLegacy extends LinearLayout {
    private final TextView stepsView;
    private final TextView titleView;
    private final TextView gradientView;
    private final TextView subtitleView;

    public TitleHeaderForLegacy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stepsView = addText(14f);
        titleView = addText(24f);
        gradientView = addText(24f);
        subtitleView = addText(14f);
        subtitleView.setVisibility(View.GONE);
    }

    private TextView addText(float sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        addView(view);
        return view;
    }

    public String getStepsText() {
        return stepsView.getText().toString();
    }

    public void setStepsText(String text) {
        stepsView.setText(text);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public String getTitleWithGradient() {
        return gradientView.getText().toString();
    }

    /** The text is filled with a horizontal gradient across its own width. */
    public void setTitleWithGradient(String text) {
        gradientView.setText(text);
        float width = gradientView.getPaint().measureText(text);
        gradientView.getPaint().setShader(new LinearGradient(0f, 0f, width, 0f,
                ContextCompat.getColor(getContext(), R.color.onboarding_gradient_start),
                ContextCompat.getColor(getContext(), R.color.onboarding_gradient_end),
                Shader.TileMode.CLAMP));
        gradientView.invalidate();
    }

    public String getSubtitle() {
        return subtitleView.getText().toString();
    }

    /** An empty subtitle hides its line. */
    public void setSubtitle(String text) {
        subtitleView.setText(text);
        subtitleView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
