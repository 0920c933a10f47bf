// Stand-in for an outside action bar widget: a title, a home button that runs its action, and an
// up indicator, built from the actionbar layout.
package com.markupartist.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.markupartist.android.widget.actionbar.ActionBarLayouts;
import com.markupartist.android.widget.actionbar.ActionBarStyleables;

public class ActionBar extends LinearLayout {
	private final TextView title;
	private final ImageButton homeButton;
	private final View homeIsBack;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(ActionBarLayouts.actionbar, this);
		title = (TextView) findViewById(ActionBarIds.actionbar_title);
		homeButton = (ImageButton) findViewById(ActionBarIds.actionbar_home_btn);
		homeIsBack = findViewById(ActionBarIds.actionbar_home_is_back);

		TypedArray a = context.obtainStyledAttributes(attrs, ActionBarStyleables.ActionBar);
		CharSequence text = a.getString(ActionBarStyleables.ActionBar_title);
		if (text != null) {
			setTitle(text);
		}
		a.recycle();
	}

	public void setTitle(CharSequence text) {
		title.setText(text);
	}

	public void setHomeAction(final Action action) {
		homeButton.setImageResource(action.getDrawable());
		homeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				action.performAction(view);
			}
		});
		homeButton.setVisibility(VISIBLE);
	}

	public void setDisplayHomeAsUpEnabled(boolean show) {
		homeIsBack.setVisibility(show ? VISIBLE : GONE);
	}

	public interface Action {
		int getDrawable();

		void performAction(View view);
	}
}
