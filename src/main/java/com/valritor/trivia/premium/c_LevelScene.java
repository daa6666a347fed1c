/*
 * Builds the level-selection screen: a background, a top menu bar with a back button and title,
 * and a vertical carousel with one c_LevelTile per level. The constructor fills the carousel and
 * scrolls it to a level worth showing. Each frame, p_receiveInput offers input in turn to the base
 * scene, then the back key, then the carousel, then the exit button. Carousel taps arrive through
 * p_onCarouselTileTap, which opens a c_PuzzleScene for unlocked tiles.
 */
package com.valritor.trivia.premium;

class c_LevelScene extends c_Scene implements c_ICarouselCallback
{
	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	/**
	 * Converts the tile's bottom-left corner to scene coordinates. If that point is below the safe
	 * bottom edge, the scroll position is lowered by the overflow: a bottom at 1500 with a safe
	 * bottom of 1200 subtracts 300. Tiles already above the edge leave the scroll unchanged.
	 */
	public final void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_pt=t_tile.p_toScene(0,t_tile.p_height());
		if(t_pt.m_y>p_safeBottomY()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_pt.m_y-p_safeBottomY()));
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		// The menu bar is 6.5% of the safe height. The list starts 1.12 bar heights below the safe
		// top and takes the rest of the safe height.
		float t_menuBarHeight=p_safeHeight()*0.065f;
		c_Sprite t_menuBar=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(c_ImageManager.m_isNightMode){
			t_menuBar.p_setColor2(c_UIGraphics.m_COLOR_GREY_48);
		}else{
			t_menuBar.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		}
		t_menuBar.p_setSize(p_width(),p_safeTopY()+t_menuBarHeight,true,true);
		t_menuBar.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(t_menuBar,1);
		c_Node2d t_menuBarContent=new c_Node2d().m_Node2d_new();
		t_menuBarContent.p_setSize(p_width(),t_menuBarHeight,true,true);
		t_menuBarContent.p_setAnchorPoint(0.0f,0.0f);
		t_menuBarContent.p_setPosition(0.0f,p_safeTopY());
		t_menuBar.p_addChild(t_menuBarContent);
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_menuBarHeight,t_menuBarHeight,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		t_menuBarContent.p_addChild(m_exitButton);
		c_Sprite t_backBtn=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		t_backBtn.p_resizeBy2(m_exitButton.p_height()*0.7f/t_backBtn.p_height(),true,true);
		t_backBtn.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_backBtn);
		c_Label t_title=new c_Label().m_Label_new(c_UIText.m_chooseLevel[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_title.p_resizeBy2(t_menuBarHeight*0.7f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_title.p_height(),true,true);
		t_title.p_setPosition(t_menuBarContent.p_width()*0.5f,t_menuBarContent.p_height()*0.5f);
		t_menuBarContent.p_addChild(t_title);
		c_Carousel t_levelList=new c_Carousel().m_Carousel_new(0,this,p_width()*0.9f,p_safeHeight()-t_menuBarHeight*1.12f,true);
		t_levelList.p_setAnchorPoint(0.5f,0.0f);
		t_levelList.p_setPosition(p_width()*0.5f,p_safeTopY()+t_menuBarHeight*1.12f);
		p_addChild(t_levelList);
		m_levelList=t_levelList;
		int t_colorIndex=0;
		int t_rowToScroll=-1;
		// Tile colours step through the palette row by row. The index is passed through
		// g_wrapNumber with bounds 0 and palette length minus one, both before use and after the
		// increment.
		for(int t_row=0;t_row<c_Data.m_getLevelCount();t_row=t_row+1){
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			c_LevelTile t_tile=new c_LevelTile().m_LevelTile_new(t_row,m_levelList.p_width(),p_safeHeight()*0.12f,c_ImageManager.m_PALETTE[t_colorIndex]);
			m_levelList.p_addTile(t_tile);
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// The search stops at the first row whose status is 0, which c_LevelTile treats as
			// locked. If no row matches, the last row is scrolled to when it has fewer than 10
			// solved puzzles.
			if(t_rowToScroll<0){
				if(c_Data.m_getLevelStatus2(t_row)==0){
					p_scrollToTile(t_tile);
					t_rowToScroll=t_row;
				}else{
					if(t_row==c_Data.m_getLevelCount()-1 && c_Data.m_getSolvedPuzzleCount(t_row)<10){
						p_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	/**
	 * Returns true once something consumes the input. p_isBackPressed(false) also clears the
	 * activity's back flag.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		if(m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_exitScene();
		}
		return false;
	}
	/**
	 * Taps on locked tiles do nothing. The puzzle scene is installed first, then given the level
	 * index and whether that level is complete.
	 */
	public final void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_x,float t_y){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		if(t_levelTile.m_isLocked){
			return;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_PuzzleScene t_puzzleScene=new c_PuzzleScene().m_PuzzleScene_new();
		bb_director.g_replaceScene(t_puzzleScene,true,true);
		if(t_levelTile.m_isComplete){
			t_puzzleScene.p_initWith(t_levelTile.m_index,true);
		}else{
			t_puzzleScene.p_initWith(t_levelTile.m_index,false);
		}
	}
}
