/*
 * Rotates a view through a set number of full turns around the axes chosen by per-axis
 * multipliers, and reports each time the visible face changes. On each frame, applyTransformation
 * maps animation progress to an angle within the current turn. It then updates currentSide,
 * notifying the listener only on a change, and builds a camera rotation pivoted at the view centre
 * using the size stored by initialize.
 */
package com.quadador.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation
{
    /**
     * Starts at -1, so with a sideMarker of -1 the first front-facing frame fires no
     * onSideChanged, while a sideMarker of 1 fires one at once.
     */
    private int currentSide = -1;
    private int turns;
    /**
     * Each rotateX/Y/Z value multiplies the angle: 0 leaves that axis still, 1 turns it once per
     * turn, and 2 turns it twice as fast.
     */
    private int rotateX;
    private int rotateY;
    private int rotateZ;

    private int sideMarker;

    private int width;
    private int height;

    private int totalDegrees;

    private Camera camera;

    private FlipListener listener;

    public interface FlipListener extends Animation.AnimationListener
    {
        void onSideChanged(int newSide, FlipAnimation anim);
    }

    public FlipAnimation(int turns, int rotateX, int rotateY, int rotateZ,
                         int sideMarker)
    {
        this.turns = turns;
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.rotateZ = rotateZ;
        this.sideMarker = sideMarker;

        // Each turn is 360 degrees; interpolatedTime runs from 0 to 1 over
        // all turns.
        totalDegrees = this.turns * 360;

        camera = new Camera();
    }

    public void setFlipListener(FlipListener listener)
    {
        this.listener = listener;
        // Registering the same object as the AnimationListener routes start, end and repeat
        // callbacks to it as well.
        setAnimationListener(listener);
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation)
    {
        // With turns 2 the total is 720, so a time of 0.4 gives 288, which is the front face, and
        // 0.7 gives 504 % 360 = 144, which is the back face; exactly 90 and 270 count as front.
        int currentDegrees = (int) (interpolatedTime * totalDegrees);
        currentDegrees = currentDegrees % 360;

        // Between 90 and 270 degrees the other side faces the viewer.
        if (currentDegrees > 90 && currentDegrees < 270)
        {
            if (currentSide != -sideMarker)
            {
                currentSide = -sideMarker;
                if (listener != null)
                    listener.onSideChanged(currentSide, this);
            }
        }
        else
        {
            if (currentSide != sideMarker)
            {
                currentSide = sideMarker;
                if (listener != null)
                    listener.onSideChanged(currentSide, this);
            }
        }

        Matrix matrix = transformation.getMatrix();
        camera.save();
        camera.rotate(currentDegrees * rotateX, currentDegrees * rotateY,
                currentDegrees * rotateZ);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting by half the size before and after the rotation pivots it on the view centre
        // instead of the top-left corner; width and height stay 0 until initialize runs.
        matrix.preTranslate(-(width >> 1), -(height >> 1));
        matrix.postTranslate(width >> 1, height >> 1);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }
}
