/*
 * Builds a button node from a tinted background sprite, two left-aligned labels, a coin sprite and
 * a right-aligned cost label. All of them are placed in the button's own coordinates, derived from
 * its width and height. p_setCostText and p_setEnabled update the button after construction.
 */
package com.valritor.trivia.premium;

/**
 * A wide coloured button: big and small text on the left, the cost on the right.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	int m_index=0;
	boolean m_isEnabled=true;
	c_Label m_costLabel=null;
	c_Sprite m_coin=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,int[] t_color,String t_bigText,String t_smallText,int t_cost,boolean t_withCoin,String t_costText){
		super.m_Node2d_new();
		m_index=t_index;
		// This runs before any child is added, so it only sets this node's size and scales
		// nothing.
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		t_bg.p_setColor2(t_color);
		p_addChild(t_bg);
		// A one-line label is font height times scale tall, so the big label ends up 0.4 × t_h ×
		// the multiplier tall and the cost label 0.36 × that.
		float t_sc=t_h*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_boldFont.p_GetFontHeight();
		c_Label t_big=new c_Label().m_Label_new(t_bigText,bb_uigraphics.g_boldFont,t_sc*0.4f,1,false,false,0.0f,0.0f,"");
		t_big.p_setAnchorPoint(0.0f,0.5f);
		t_big.p_setPosition(t_h*0.25f,t_h*0.36f);
		p_addChild(t_big);
		c_Label t_small=new c_Label().m_Label_new(t_smallText,bb_.g_thinFont,t_h*0.26f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		t_small.p_setAnchorPoint(0.0f,0.5f);
		t_small.p_setPosition(t_h*0.25f,t_h*0.72f);
		p_addChild(t_small);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_setSize(t_h*0.32f,t_h*0.32f,true,true);
		m_coin.p_setPosition(t_w-t_h*0.36f,t_h*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		p_addChild(m_coin);
		m_costLabel=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,t_sc*0.36f,1,false,false,0.0f,0.0f,"");
		// Anchored at its right end, the cost text grows leftwards from w−0.6h and stays clear of
		// the coin, whose 0.32h circle spans w−0.52h to w−0.2h.
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		m_costLabel.p_setPosition(t_w-t_h*0.6f,t_h*0.5f);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,t_withCoin,t_costText);
		return this;
	}
	/**
	 * Shows "free" at 0; otherwise t_costText when given, else the number, with a coin when
	 * t_withCoin is set.
	 */
	public final void p_setCostText(int t_cost,boolean t_withCoin,String t_costText){
		if(t_cost==0){
			m_costLabel.p_setText(c_UIText.m_free[bb_director.g_uiLanguageId],"");
		}else{
			if(t_costText.length()>0){
				m_costLabel.p_setText(t_costText,"");
			}else{
				m_costLabel.p_setText(String.valueOf(t_cost),"");
			}
		}
		// The coin shows only beside a plain positive number. A cost of 50 with no custom text
		// shows it; a custom text, or a zero or negative cost, hides it.
		m_coin.p_visible2(t_withCoin && t_cost>0 && t_costText.length()==0);
	}
	/**
	 * Dimmed while disabled; the dialogs skip disabled buttons.
	 */
	public final void p_setEnabled(boolean t_enabled){
		// Only the flag and this node's own alpha change; p_draw multiplies alpha down the tree,
		// so the children dim too.
		m_isEnabled=t_enabled;
		if(t_enabled){
			p_setAlpha(1.0f,true);
		}else{
			p_setAlpha(0.4f,true);
		}
	}
}
