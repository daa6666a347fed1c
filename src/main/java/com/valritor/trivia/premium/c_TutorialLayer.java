/*
 * Builds its box, label and pointer once, hidden, sized from the device. showTextBox sets the text
 * and colour; doDrag sets the pointer motion. doDrag stores the start and end points and calls
 * onActionComplete directly. That method jumps the pointer to the start and adds a tween to the
 * end with this layer as the callback, so each finished move starts the next. The loop runs until
 * the actions are removed. receiveInput consumes any tap, hides the layer, stops the pointer and
 * increments m_stage.
 */
package com.valritor.trivia.premium;

/**
 * Device-sized tutorial overlay: a text box and a pointer that keeps sliding along a line. A tap
 * hides it and moves on to the next stage.
 */
class c_TutorialLayer extends c_Node2d implements c_IActionCallback{
	int m_stage=0;
	c_Sprite m_box=null;
	c_Label m_label=null;
	c_Sprite m_pointer=null;
	/**
	 * Holds the start x, start y, end x and end y of the slide, read again on every loop.
	 */
	float[] m_drag=new float[4];
	public final c_TutorialLayer m_TutorialLayer_new(){
		super.m_Node2d_new();
		float t_w=bb_app.g_DeviceWidth();
		float t_h=bb_app.g_DeviceHeight();
		p_setSize(t_w,t_h,true,true);
		m_box=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_box.p_setPosition(t_w*0.5f,t_h*0.75f);
		p_addChild(m_box);
		// The text is 3% of the device height and wraps at 72% of the width, inside the box's 80%.
		m_label=new c_Label().m_Label_new("",bb_.g_thinFont,t_h*0.03f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight(),2,false,false,t_w*0.72f,0.0f,"");
		m_label.p_setPosition(t_w*0.5f,t_h*0.75f);
		p_addChild2(m_label,1);
		m_pointer=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_pointer.p_setSize(t_h*0.05f,t_h*0.05f,true,true);
		m_pointer.p_setAlpha(0.8f,true);
		p_addChild2(m_pointer,2);
		p_visible2(false);
		return this;
	}
	public final void p_showTextBox(String t_text,int[] t_color){
		m_label.p_setText(t_text,"");
		// The box height follows the wrapped label plus padding of 4% of the layer height, so the
		// text must be set before sizing.
		m_box.p_setSize(p_width()*0.8f,m_label.p_height()+p_height()*0.04f,true,true);
		m_box.p_setColor2(t_color);
	}
	/**
	 * The pointer slides from (t_x1,t_y1) to (t_x2,t_y2), again and again.
	 */
	public final void p_doDrag(float t_x1,float t_y1,float t_x2,float t_y2,int[] t_color){
		m_drag=new float[]{t_x1,t_y1,t_x2,t_y2};
		m_pointer.p_setColor2(t_color);
		// Clearing any running slide first leaves only the new one on the pointer.
		m_pointer.p_removeAllActions();
		p_onActionComplete(null,null);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		m_pointer.p_setPosition(m_drag[0],m_drag[1]);
		// Passing this as the callback makes the completed tween call back here and restart the
		// slide.
		m_pointer.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_drag[2],m_drag[3],1200,this,23));
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_visible2(false);
		m_pointer.p_removeAllActions();
		// The stage is only ever increased here; nothing in this class resets it.
		m_stage+=1;
		return true;
	}
}
