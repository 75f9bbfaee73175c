package graphics.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import entry.Entry;

import assist.AssistData;

/**
 * Implementations draw one Entry on the canvas, using the width and height passed in rather than
 * reading the canvas size.
 */
public interface Painter {

  /**
   * Draw a element.
   * 图形的绘制
   * @param canvas
   *            canvas.
   * @param paint
   *            paint.
   */
  void draw(Canvas canvas, Entry element, AssistData assist, float width, float height, Paint paint);

}
