/*
 * Shows one ad from the shared ad manager as a small panel with a title, the first line of the
 * description, an install button, and an icon loaded asynchronously over a placeholder. init picks
 * the next ad, lays out the text and pops the panel in, or hides the panel when no ad is
 * available. A tap on the install button records the click, opens the browser at the market URI
 * for the ad's app id and loads the following ad at once. Icon load results are matched against
 * the most recently requested URL.
 */
package com.valritor.trivia.premium;

class c_AdArea extends c_Node2d implements c_IOnLoadImageComplete,c_IUserInputReceiver{
	c_RoundedRectangle m_iconPlaceholder;
	c_Label m_titleLabel;
	c_Label m_descLabel;
	c_SimpleButton m_installButton;
	float m_maxTextWidth;
	c_Sprite m_icon;
	String m_iconURL;
	public final boolean p_init(){
		if(bb_.g_adManager.p_chooseNextAd()){
			this.m_iconPlaceholder.p_visible2(true);
			this.m_titleLabel.p_setText(bb_.g_adManager.p_adTitle(),"");
			// The title is scaled by the smaller of two ratios so it fits both limits: with area
			// height 200, title height 40, maxTextWidth 300 and title width 500, the ratios are
			// 0.8 and 0.6, so 0.6 is used.
			this.m_titleLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.16f/this.m_titleLabel.p_height(),this.m_maxTextWidth/this.m_titleLabel.p_width()),true,true);
			String[] t_parts=bb_std_lang.split(bb_.g_adManager.p_adText(),"\n");
			String t_description=t_parts[0];
			this.m_descLabel.p_setText(t_description.trim(),"");
			this.m_descLabel.p_setFontScale2(this.m_titleLabel.p_height()*0.8f/bb_.g_thinFont.p_GetFontHeight());
			// Shrinks the description by 5% per pass until it fits between the title's bottom and
			// a point slightly below the placeholder's bottom.
			while(this.m_descLabel.p_height()>this.m_iconPlaceholder.p_bottom()*1.1f-this.m_titleLabel.p_bottom()){
				this.m_descLabel.p_setFontScale2(this.m_descLabel.p_getFontScaleX()*0.95f);
			}
			if(this.m_icon!=null){
				p_removeChild(this.m_icon);
			}
			String t_url=bb_.g_adManager.p_iconUrl();
			// Records the requested URL, empty when the ad has no icon, so that late results for
			// earlier requests are discarded.
			this.m_iconURL=t_url;
			if(t_url.length()>0){
				bb_asyncloaders.g_LoadImageAsync(t_url,1,c_Image.m_DefaultFlags,this);
			}
			p_visible2(true);
			// Shrinks the panel to a tenth of its size before the scale action below animates it.
			p_resizeBy2(0.1f,true,true);
			p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23));
			return true;
		}else{
			p_visible2(false);
			if(this.m_icon!=null){
				p_removeChild(this.m_icon);
			}
			return false;
		}
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0){
			if(this.m_installButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// The touch is consumed even when the ad has no app id, so nothing behind the
				// button reacts to it.
				if(bb_.g_adManager.p_appId().length()>0){
					bb_.g_adManager.p_setAdClicked();
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_adManager.p_appId());
					p_init();
				}
				return true;
			}
		}
		return false;
	}
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			this.m_iconPlaceholder.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			this.m_titleLabel.p_setColor2(c_UIGraphics.m_COLOR_WHITE);
			this.m_descLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			this.m_iconPlaceholder.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
			this.m_titleLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			this.m_descLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
	}
	public c_AdArea(){
		this.m_iconPlaceholder=null;
		this.m_titleLabel=null;
		this.m_descLabel=null;
		this.m_installButton=null;
		this.m_maxTextWidth=0.0f;
		this.m_icon=null;
		this.m_iconURL="";
	}
	public final void p_OnLoadImageComplete(c_Image t_img,String t_url,c_IAsyncEventSource t_source){
		if(t_url.compareTo(this.m_iconURL)!=0){
			return;
		}
		if(t_img==null){
			return;
		}
		if(this.m_icon!=null){
			p_removeChild(this.m_icon);
		}
		this.m_icon=new c_Sprite().m_Sprite_new(t_img);
		this.m_icon.p_setSize(this.m_iconPlaceholder.p_width(),this.m_iconPlaceholder.p_height(),true,true);
		this.m_icon.p_setPosition(this.m_iconPlaceholder.p_centerX(),this.m_iconPlaceholder.p_centerY());
		p_addChild(this.m_icon);
		this.m_iconPlaceholder.p_visible2(false);
	}
}
