package com.library.view.drawbroad.state;

import android.graphics.Canvas;

/**
 * Strategy interface for BaseDrawView: receives touch phases and colour, paints onto a canvas, and
 * reports a type code.
 */
public abstract class DrawState {

    public abstract void touchDown(float x, float y); // 按下

    public abstract void touchMove(float x, float y); // 移动

    public abstract void touchUp(); // 抬起

    public abstract void setColor(int color); // 设置颜色

    public abstract void draw(Canvas canvas); // 绘制画布

    public abstract int getType(); // 获取类型

}
