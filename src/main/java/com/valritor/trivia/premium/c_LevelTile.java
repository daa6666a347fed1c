/*
 * Builds one row of the level list: a coloured circle with an icon, a two-part progress line, a
 * "Level N" label, and a lock or arrow at the right. The locked and complete states are read from
 * c_Data once and kept in fields that c_LevelScene checks on tap. Colours also follow night mode.
 */
package com.valritor.trivia.premium;

class c_LevelTile extends c_Node2d
{
	int m_index=0;
	boolean m_isLocked=false;
	c_Node2d m_bg=null;
	boolean m_isComplete=false;
	c_Label m_levelLabel=null;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_baseColor){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		// A status of 0 marks the level as locked.
		m_isLocked=(c_Data.m_getLevelStatus2(t_index)==0);
		c_Node2d t_bg=new c_Node2d().m_Node2d_new();
		// Content sits in a centred child at 90% of the tile height.
		t_bg.p_setSize(t_width,t_height*0.9f,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		m_bg=t_bg;
		c_Sprite t_c=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_c.p_setColor2(t_baseColor);
		t_c.p_setSize(t_bg.p_height()*0.85f,t_bg.p_height()*0.85f,true,true);
		t_c.p_setPosition(t_bg.p_height()*0.5f,t_bg.p_height()*0.5f);
		t_bg.p_addChild(t_c);
		// Icons cycle through 13 images: index 0 loads t1.png, index 12 loads t13.png, and index
		// 13 loads t1.png again.
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(t_index%13+1)+".png",1,c_Image.m_DefaultFlags));
		t_icon.p_setSize(t_c.p_width()*0.65f,t_c.p_height()*0.65f,true,true);
		t_icon.p_setPosition(t_c.p_x(),t_c.p_y());
		t_bg.p_addChild(t_icon);
		int t_solvedPuzzleCount=c_Data.m_getSolvedPuzzleCount(t_index);
		// Ten solved puzzles complete a level, and 10 is also the full scale of the progress line.
		m_isComplete=(t_solvedPuzzleCount>=10);
		float t_rightMargin=t_bg.p_height()*0.1f;
		float t_lineFullWidth=t_bg.p_width()-t_bg.p_height()-t_rightMargin;
		// The line is 2% of the content height, truncated to an int, with a minimum of 1.
		float t_lineHeight=bb_math.g_Max((int)(t_bg.p_height()*0.02f),1);
		float t_lineLeft=t_bg.p_height();
		float t_lineTop=t_bg.p_height()*0.1f;
		// The filled width is the solved fraction of the full width. For example, 4 solved on a
		// 500-wide line gives 200, and the empty part fills the remaining 300 right after it. With
		// nothing solved, the filled sprite is skipped.
		float t_lineWidth=t_solvedPuzzleCount/10.0f*t_lineFullWidth;
		if(t_lineWidth>0.0f){
			c_Sprite t_progressLine=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			t_progressLine.p_setSize(t_lineWidth,t_lineHeight,true,true);
			t_progressLine.p_setAnchorPoint(0.0f,1.0f);
			t_progressLine.p_setPosition(t_lineLeft,t_bg.p_height()-t_lineTop);
			if(c_ImageManager.m_isNightMode){
				t_progressLine.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
			}else{
				t_progressLine.p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
			}
			t_bg.p_addChild(t_progressLine);
		}
		c_Sprite t_emptyLine=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		t_emptyLine.p_setSize(t_lineFullWidth-t_lineWidth,t_lineHeight,true,true);
		t_emptyLine.p_setAnchorPoint(0.0f,1.0f);
		t_emptyLine.p_setPosition(t_lineWidth+t_lineLeft,t_bg.p_height()-t_lineTop);
		if(c_ImageManager.m_isNightMode){
			t_emptyLine.p_setAlpha(0.5f,true);
		}else{
			t_emptyLine.p_setAlpha(0.1f,true);
		}
		t_bg.p_addChild(t_emptyLine);
		// The label band is half the gap between the top margin and the line's top. With a content
		// height of 100 and a line of 2, the line top is 88, the band is 39 and the label sits at
		// y 49.
		float t_labelHeight=(t_emptyLine.p_top()-t_lineTop)*0.5f;
		float t_labelTop=t_lineTop+t_labelHeight;
		c_Label t_levelLabel=new c_Label().m_Label_new(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_index+1),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_levelLabel.p_resizeBy2(t_labelHeight*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_levelLabel.p_height(),true,true);
		t_levelLabel.p_setAnchorPoint(0.0f,0.4f);
		t_levelLabel.p_setPosition(t_lineLeft,t_labelTop);
		if(c_ImageManager.m_isNightMode){
			if(m_isLocked){
				t_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			}else{
				t_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
			}
		}else{
			if(m_isLocked){
				t_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
			}else{
				t_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			}
		}
		t_bg.p_addChild(t_levelLabel);
		m_levelLabel=t_levelLabel;
		int[] t_gcolor=c_UIGraphics.m_COLOR_GREY_128;
		if(c_ImageManager.m_isNightMode){
			t_gcolor=c_UIGraphics.m_COLOR_GREY_192;
		}
		String t_arrowPath="";
		float t_arrowScale=0.0f;
		// Locked tiles show a smaller light-grey lock instead of the arrow. Either icon is
		// right-aligned with the line's end, at the label's height.
		if(m_isLocked){
			t_arrowPath="images/lock.png";
			t_arrowScale=0.25f;
			t_gcolor=c_UIGraphics.m_COLOR_GREY_192;
		}else{
			t_arrowPath="images/arrow_right.png";
			t_arrowScale=0.4f;
		}
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(t_arrowPath,"",1,c_Image.m_DefaultFlags));
		t_arrow.p_resizeBy2(t_bg.p_height()*t_arrowScale/t_arrow.p_height(),true,true);
		t_arrow.p_setAnchorPoint(1.0f,0.5f);
		t_arrow.p_setPosition(t_emptyLine.p_right(),t_labelTop);
		t_arrow.p_setColor2(t_gcolor);
		t_bg.p_addChild(t_arrow);
		return this;
	}
	/**
	 * Bare constructor that sets no index, size or children.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
