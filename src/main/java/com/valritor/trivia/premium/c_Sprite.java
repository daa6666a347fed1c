package com.valritor.trivia.premium;

/**
 * Draws its image stretched to the node's size, tinted by the node's colour; no image draws
 * nothing.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The node takes the image's size; a null image keeps the size it has.
	 */
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_repositionChildren){
		m_image=t_image;
		if(t_image!=null){
			p_setSize(t_image.p_Width(),t_image.p_Height(),t_scaleChildren,t_repositionChildren);
		}
	}
	public void p_onDraw(){
		if(m_image==null){
			return;
		}
		p_applyColor();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(p_width()/m_image.p_Width(),p_height()/m_image.p_Height());
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
	}
}
