// Minecraft stand-in: draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
	Pose pose = new Pose(new Matrix4f(), new Matrix3f());
	/**
	 * In this stub the transform methods have empty bodies and the pose keeps its starting
	 * matrices, whereas Minecraft's stack changes them.
	 */
	public void m_85836_() {}
	public void m_85849_() {}
	public Pose m_85850_() { return pose; }
	public void m_252880_(float x, float y, float z) {}
	public void m_252781_(Quaternionf q) {}
	public void m_85841_(float x, float y, float z) {}
	public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {}
}
