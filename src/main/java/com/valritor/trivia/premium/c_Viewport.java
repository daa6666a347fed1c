package com.valritor.trivia.premium;

/**
 * Device-sized node whose position is the offset the scene draws shifted by.
 */
class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
}
