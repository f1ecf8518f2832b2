/*
 * Draw callback that finds the centre of the draw area at half the canvas width and builds a
 * colour from the stored long. It then draws a ComposeCallbackLambda carrying the provider, the
 * visibility flag, the centre and the colour.
 */
package app.flow;

import app.datastore.DrawContext;
import app.ui.content.ComposeCallbackLambda;

import geometry.SizeUtils;

import graphics.Color;
import graphics.Offset;

import widgets.StringResources;

import paint.ArrayUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionHighlightLambda extends base.LambdaBase implements Function1 {
  public SelectionHighlightLambda(long j, Function0 function0, boolean viewAsCard) {
    super(1);
    this.offset = j;
    this.provider = function0;
    this.visible = viewAsCard;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    DrawContext drawWithContent = (DrawContext) obj;
    // Half the canvas width feeds centerOf; a canvas 200 wide passes 100.0f.
    Offset center = StringResources.centerOf(drawWithContent, SizeUtils.width(drawWithContent.canvas.size()) / 2.0f);
    int unset = Color.unset;
    Color color = ArrayUtils.fill(5, this.offset);
    return drawWithContent.draw(new ComposeCallbackLambda(this.provider, this.visible, center, color));
  }

  public final long offset;
  public final Function0 provider;
  public final boolean visible;
}
