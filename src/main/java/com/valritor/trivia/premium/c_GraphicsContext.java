/*
 * Holds the current 2D transform (ix, iy, jx, jy, tx, ty), alpha and a matrix stack, starting as
 * identity.
 */
package com.valritor.trivia.premium;

class c_GraphicsContext{
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	float m_alpha=1.0f;
	float[] m_matrixStack=new float[192];
	int m_matrixSp=0;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
