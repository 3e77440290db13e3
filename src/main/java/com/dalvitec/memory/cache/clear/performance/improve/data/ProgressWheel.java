package com.dalvitec.memory.cache.clear.performance.improve.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel: a rim circle in the rim color, over it an arc of progress degrees in the bar color,
 * and a text in the middle. The setters are called from worker threads, so each one only redraws
 * through postInvalidate.
 */
public class ProgressWheel extends View
{
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF circleBounds = new RectF();

	// degrees of the arc, 0 to 360
	private volatile int progress = 0;
	private volatile String text = "";

	public ProgressWheel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		rimPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStyle(Paint.Style.STROKE);
		textPaint.setColor(0xFF212121);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float barWidth = Math.min(getWidth(), getHeight()) / 8f;
		rimPaint.setStrokeWidth(barWidth);
		barPaint.setStrokeWidth(barWidth);
		textPaint.setTextSize(barWidth * 1.5f);
		circleBounds.set(barWidth, barWidth, getWidth() - barWidth, getHeight() - barWidth);
		canvas.drawArc(circleBounds, 0, 360, false, rimPaint);
		canvas.drawArc(circleBounds, -90, progress, false, barPaint);
		canvas.drawText(text, getWidth() / 2f, (getHeight() + textPaint.getTextSize() / 2) / 2f, textPaint);
	}

	public void setBarColor(int barColor)
	{
		barPaint.setColor(barColor);
		postInvalidate();
	}

	public void setRimColor(int rimColor)
	{
		rimPaint.setColor(rimColor);
		postInvalidate();
	}

	/** Sets the arc to the given degrees. */
	public void setProgress(int degrees)
	{
		progress = degrees;
		postInvalidate();
	}

	public void setText(String text)
	{
		this.text = text;
		postInvalidate();
	}

	/** Back to an empty wheel with no text. */
	public void resetCount()
	{
		progress = 0;
		text = "";
		postInvalidate();
	}

	/**
	 * Moves the arc one degree on, up to the share of the wheel that percent gives: 25 stops at 90
	 * degrees.
	 */
	public void incrementProgress(int percent)
	{
		if (progress < 360 * percent / 100)
			progress++;
		postInvalidate();
	}
}
