// Plain stand-in for Minecraft: a stack of model transforms.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Only the position matrix is kept here; Minecraft's Pose also holds a normal matrix.
 */
public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void pushPose() {
        stack.push(new Pose(new Matrix4f(last().pose())));
    }

    public void popPose() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Pose stack underflow");
        }
        stack.pop();
    }

    public Pose last() {
        return stack.peek();
    }

    public void translate(float x, float y, float z) {
        last().pose().translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        last().pose().rotate(rotation);
    }

    public record Pose(Matrix4f pose) {}
}
