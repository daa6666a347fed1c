/*
 * Root node of a screen, sized to the device with a top-left anchor and holding a viewport child
 * at draw order 999999. Drawing shifts all content by the negative viewport position, so moving
 * the viewport scrolls the scene.
 */
package com.valritor.trivia.premium;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers=new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public final void p_onCreate(){
	}
	public final void p_onDestroy(){
	}
	public final boolean p_onPause(){
		return true;
	}
	public final boolean p_onResume(){
		return true;
	}
	public boolean p_receiveInput(){
		// Only the most recently added receiver gets the input, and the scene reports the input as
		// consumed whenever the list is non-empty, even for a null entry.
		if(m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_receiver=m__inputReceivers.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	public final void p_draw(){
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		// The offset is undone so that drawing after the scene is not shifted.
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		p_addChild2(m_viewport=new c_Viewport().m_Viewport_new(),999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_onLayoutChanged(){
	}
	public final float p_safeBottomY(){
		// Example: viewport height 1920, safe bottom 40 and safe top 60 give safeBottomY 1880 and
		// safeHeight 1820.
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
}
