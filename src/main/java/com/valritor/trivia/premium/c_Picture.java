/*
 * Circular photo clue in a clue area, with a background disc, a photo, a mask at depth 2, a
 * night-mode ring at 3 and an index tag at 4. p_changeState starts a zoom and p_onActionComplete
 * finishes it when the move action ends. The state goes NORMAL, ZOOMING_IN, ZOOMED, ZOOMING_OUT
 * and back to NORMAL. While zoomed, the picture leaves its container for the puzzle scene and the
 * clue area's m_zoomedInPic points at it.
 */
package com.valritor.trivia.premium;

class c_Picture extends c_Node2d implements c_IActionCallback
{
	float m_origSize;
	c_ClueArea m_clueArea;
	c_Sprite m_mask;
	c_Sprite m_ring;
	c_Tag m_tag;
	c_Sprite m_photo;
	/**
	 * Tints the mask with the puzzle scene's background color when that color has 3 entries and is
	 * not white; otherwise it clears the mask's tint.
	 */
	public final void p_blendMask()
	{
		int[] t_bgColor=m_clueArea.m_puzzleScene.p_getBgColor();
		if(bb_std_lang.length(t_bgColor)==3 && !c_ArrayUtil.m_areEqual(t_bgColor,c_UIGraphics.m_COLOR_WHITE)){
			m_mask.p_setColor2(t_bgColor);
		}else{
			m_mask.p_clearColor();
		}
	}
	public final c_Picture m_Picture_new(float t_size,c_ClueArea t_clueArea)
	{
		super.m_Node2d_new();
		this.m_origSize=t_size;
		this.m_clueArea=t_clueArea;
		p_setSize(t_size,t_size,true,true);
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		// The disc is 4 units smaller than the picture and centred, so it sits inside the ring.
		t_bg.p_setSize(t_size-4.0f,t_size-4.0f,true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Day mode draws the disc light grey; night mode keeps its color but at 20% alpha.
		if(!c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}else{
			t_bg.p_setAlpha(0.2f,true);
		}
		p_addChild(t_bg);
		m_mask=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/mask.png","",1,c_Image.m_DefaultFlags));
		m_mask.p_setSize(p_width(),p_height(),true,true);
		m_mask.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_mask,2);
		p_blendMask();
		m_ring=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/ring.png","",1,c_Image.m_DefaultFlags));
		m_ring.p_setSize(p_width()-2.0f,p_height()-2.0f,true,true);
		m_ring.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_ring,3);
		// The ring shows only in night mode while the picture is not zoomed.
		m_ring.p_visible2(c_ImageManager.m_isNightMode);
		m_tag=(new c_Tag()).m_Tag_new(true);
		// Scales the tag to a quarter of the picture's height, anchored at its top-left corner.
		m_tag.p_resizeBy2(p_height()*0.25f/m_tag.p_height(),true,true);
		m_tag.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_tag,4);
		return this;
	}
	public final c_Picture m_Picture_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Loads the image at the word's photoPath on every call. The first call creates and centres
	 * the photo sprite, and later calls swap its image. Either way the photo is sized 2 units
	 * inside the picture and the tag shows the index.
	 */
	public final void p_setPhoto(c_PuzzleData t_puzzle,int t_index)
	{
		c_Image t_image=bb_graphics.g_LoadImage(t_puzzle.m_words.p_Get2(t_index).m_photoPath,1,c_Image.m_DefaultFlags);
		if(m_photo==null){
			m_photo=(new c_Sprite()).m_Sprite_new(t_image);
			m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_image,true,true);
		}
		m_photo.p_setSize(p_width()-2.0f,p_height()-2.0f,true,true);
		m_tag.p_setIndex(t_index);
	}
	// zoom states of the picture
	static final int S_NORMAL=0;
	static final int S_ZOOMED=1;
	static final int S_ZOOMING_IN=2;
	static final int S_ZOOMING_OUT=3;
	/**
	 * Current zoom state, starting at S_NORMAL (0).
	 */
	int m_state;
	/**
	 * Position inside the original parent, restored after zooming out.
	 */
	float m_origX;
	float m_origY;
	/**
	 * Scene coordinates where the zoom began; zooming out moves back to them.
	 */
	float m_startX;
	float m_startY;
	/**
	 * Acts only in NORMAL or ZOOMED, so a call made mid-zoom does nothing.
	 */
	public final void p_changeState()
	{
		if(m_state==S_NORMAL){
			m_state=S_ZOOMING_IN;
			m_clueArea.m_zoomedInPic=this;
			m_origX=p_x();
			m_origY=p_y();
			// Read before detaching, since the conversion goes through the parent.
			c_Point t_pos=p_parent2().p_toScene(p_x(),p_y());
			m_startX=t_pos.m_x;
			m_startY=t_pos.m_y;
			p_parent2().p_removeChild(this);
			m_clueArea.m_puzzleScene.p_showZoomedClue(this,true);
			// After detaching, the position is set to the scene point so the zoom starts where the
			// picture was drawn.
			p_setPosition(t_pos.m_x,t_pos.m_y);
			m_mask.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
			m_ring.p_visible2(true);
			// Only the move action reports back to this picture, and both actions last 500. The
			// scale factor is relative: on a 1000-wide device a 200-wide picture scales by 4 to
			// 800, which is 80% of the width.
			p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(bb_app.g_DeviceWidth()*0.5f,bb_app.g_DeviceHeight()*0.5f,500,this,23));
			p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_app.g_DeviceWidth()*0.8f/p_width(),500,null,23));
			m_tag.p_visible2(false);
		}else{
			if(m_state==S_ZOOMED){
				m_state=S_ZOOMING_OUT;
				p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22));
				// Dividing origSize by the current width undoes the zoom, so 100/800 gives 0.125.
				p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_origSize/p_width(),500,null,22));
			}
		}
	}
	/**
	 * Called by the move action that ends each zoom. Zooming in just settles to ZOOMED. Zooming
	 * out puts the picture back in the clue area's picture container at its saved local position
	 * and size, then restores the mask, ring and tag.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node)
	{
		if(m_state==S_ZOOMING_IN){
			m_state=S_ZOOMED;
		}else{
			if(m_state==S_ZOOMING_OUT){
				m_state=S_NORMAL;
				m_clueArea.m_puzzleScene.p_showZoomedClue(this,false);
				m_clueArea.m_picContainer.p_addChild(this);
				p_setPosition(m_origX,m_origY);
				p_setSize(m_origSize,m_origSize,true,true);
				m_ring.p_visible2(c_ImageManager.m_isNightMode);
				p_blendMask();
				m_clueArea.m_zoomedInPic=null;
				m_tag.p_visible2(true);
			}
		}
	}
}
