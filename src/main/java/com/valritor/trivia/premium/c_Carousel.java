/*
 * Shows a row or column of tiles that the user can drag and fling, held on a child scroll layer
 * that moves inside this node. Adding a tile places it after the previous ones and recomputes the
 * range that every scroll position is clamped to. A drag past the director's threshold moves the
 * layer. A fast enough release hands the layer a friction action bounded to the same range. A
 * release without movement reports the tapped tile to the callback. Any change of size, anchor or
 * position recomputes the scene-space scissor rectangle, which drawing applies when m_useScissor
 * is set.
 */
package com.valritor.trivia.premium;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	float[] m_scissorPadding=new float[]{.0f, .0f, .0f, .0f};//left, right, top, bottom
	int m_scissorX=0;
	int m_scissorY=0;
	int m_scissorWidth=0;
	int m_scissorHeight=0;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	float m_slowdownTime=1.5f;
	boolean m_useScissor=false;
	/**
	 * Converts the local corners (0,0) and (width,height) to scene coordinates and pushes each
	 * edge outward by its padding. Example: corners (100,50) and (300,250) with all padding 10
	 * give x=90, y=40, width=220, height=220.
	 */
	public final void p_updateScissorValues(){
		c_Point t_topLeft=p_toScene(.0f, .0f);
		m_scissorX=(int)(t_topLeft.m_x-m_scissorPadding[0]);
		m_scissorY=(int)(t_topLeft.m_y-m_scissorPadding[2]);
		c_Point t_bottomRight=p_toScene(p_width(), p_height());
		m_scissorWidth=(int)(t_bottomRight.m_x+m_scissorPadding[1]-m_scissorX);
		m_scissorHeight=(int)(t_bottomRight.m_y+m_scissorPadding[3]-m_scissorY);
	}
	public final void p_setSize(float t_width,float t_height,boolean t_percentageX,boolean t_percentageY){
		super.p_setSize(t_width,t_height,t_percentageX,t_percentageY);
		p_updateScissorValues();
	}
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_cbk,float t_w,float t_h,boolean t_vertical){
		super.m_Node2d_new();
		m_isVertical=t_vertical;
		m_id=t_id;
		m_callback=t_cbk;
		p_setSize(t_w,t_h,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		m_scrollLayer.p_setPosition(.0f,.0f);
		p_addChild(m_scrollLayer);
		m_friction=(new c_AccelerateAction().m_AccelerateAction_new(.0f,.0f,this));
		// Sets the fling threshold to 5% of the screen diagonal, in pixels per second. Example:
		// 1080x1920 has a diagonal of about 2203, giving about 110.
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		super.p_setAnchorPoint(t_x,t_y);
		p_updateScissorValues();
	}
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(t_x,t_y);
		p_updateScissorValues();
	}
	/**
	 * The forward limit lets content be pulled past the start by the extension. The back limit
	 * stops the last tile at the far edge. Example: width 500, four 200-wide tiles and extension 0
	 * give the range [-300,0]. With two tiles, back would be 100, so it is raised to 0 and the
	 * range collapses to one position.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-(t_tileSize*m_tiles.p_Size()+m_scrollLimitExtension);
		}else{
			m_backScrollLimit=p_width()-(t_tileSize*m_tiles.p_Size()+m_scrollLimitExtension);
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Offsets and limits both multiply the new tile's own size by the tile count, so the layout
	 * assumes every tile matches it.
	 */
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(.0f,.0f);
		if(m_isVertical){
			t_tile.p_setPosition(.0f,t_tile.p_height()*m_tiles.p_Size());
		}else{
			t_tile.p_setPosition(t_tile.p_width()*m_tiles.p_Size(),.0f);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	public final void p_setArrowVisibility(float t_position){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_position<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_position>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_position){
		t_position=bb_math.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		// Removing actions stops any running fling so it cannot overwrite the position just set.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_position);
		}else{
			m_scrollLayer.p_setPosition(t_position,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_position);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		if(m_callback!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
		}
	}
	public final boolean p_receiveInput(){
		if(!p_visible() || !m_enabled){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		// A new touch counts only inside the carousel. It seeds all drag samples with the down
		// point, stops any fling, and records the layer offset as the drag origin.
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_x,t_y)){
				return false;
			}
			m_hadTouch=true;
			m_downX=t_x;
			m_downY=t_y;
			m_downMs=bb_app.g_Millisecs();
			m_lastDownX=m_downX;
			m_lastDownY=m_downY;
			m_prevDownX=m_lastDownX;
			m_prevDownY=m_lastDownY;
			m_lastDownMs=m_downMs;
			m_prevDownMs=m_downMs;
			m_moveDetected=false;
			m_scrollLayer.p_removeAllActions();
			if(m_isVertical){
				m_scrollLayerPos=m_scrollLayer.p_y();
			}else{
				m_scrollLayerPos=m_scrollLayer.p_x();
			}
			return true;
		}else{
			if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					float t_dx=t_x-m_downX;
					float t_dy=t_y-m_downY;
					// Only movement along the scroll axis, measured from the down point, can start
					// a drag. Once set, the flag stays on until the touch ends.
					if(!m_moveDetected && ((!m_isVertical && bb_math.g_Abs2(t_dx)>bb_director.g_scrollThreshold) || (m_isVertical && bb_math.g_Abs2(t_dy)>bb_director.g_scrollThreshold))){
						m_moveDetected=true;
					}
					// The position is the origin plus the total offset. The last two samples are
					// kept so the release speed reflects the latest movement step.
					if(m_moveDetected){
						if(m_isVertical){
							p_setScrollPosition(m_scrollLayerPos+t_dy);
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_y;
							m_lastDownMs=bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_dx);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_x;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					// Small moves below the threshold return false, so the touch is not consumed.
					return m_moveDetected;
				}else{
					if(m_moveDetected){
						// The fling needs the speed since the second-to-last sample to exceed the
						// threshold. The starting speed is the average over the whole gesture, and
						// deceleration is speed/slowdownTime. Example: 600 px in 0.5 s gives 1200
						// px/s, slowed by 800 px/s² to a stop after 1.5 s.
						float t_diff=(bb_app.g_Millisecs()-m_downMs)/1000.0f;
						float t_diff2=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical){
							if(bb_math.g_Abs2(t_y-m_prevDownY)/t_diff2>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=0.0f;
								m_scrollLayer.m_speed.m_y=(t_y-m_downY)/t_diff;
								m_friction.p_init5(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								// The speed bounds keep the sign of the starting speed, so
								// friction stops the layer rather than reversing it. The position
								// bounds apply the scroll limits on the scroll axis only.
								float t_mins=-2000000.0f;
								float t_maxs=0.0f;
								if(m_scrollLayer.m_speed.m_y>0.0f){
									t_mins=0.0f;
									t_maxs=2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_mins,2000000.0f,t_maxs);
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						}else{
							if(bb_math.g_Abs2(t_x-m_prevDownX)/t_diff2>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=(t_x-m_downX)/t_diff;
								m_scrollLayer.m_speed.m_y=0.0f;
								m_friction.p_init5(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
								float t_mins1=-2000000.0f;
								float t_maxs1=0.0f;
								if(m_scrollLayer.m_speed.m_x>0.0f){
									t_mins1=0.0f;
									t_maxs1=2000000.0f;
								}
								m_friction.p_setSpeedBounds(t_mins1,-2000000.0f,t_maxs1,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					}else{
						// A tap is a release without a drag. The first tile that contains the
						// release point is reported with the release coordinates.
						if(p_containsPoint(m_downX,m_downY)){
							int t_i=0;
							while(t_i<m_tiles.p_Size()){
								c_Node2d t_tile=m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_x,t_y)){
									p_returnTileTap(t_tile,t_x,t_y);
									m_hadTouch=false;
									return true;
								}
								t_i+=1;
							}
						}
					}
					m_hadTouch=false;
				}
			}
		}
		return false;
	}
	public final void p_x2(float t_x){
		super.p_x2(t_x);
		p_updateScissorValues();
	}
	public final void p_y2(float t_y){
		super.p_y2(t_y);
		p_updateScissorValues();
	}
	/**
	 * Runs when the friction action finishes and updates the arrows for the resting position.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		float t_pos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_pos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_pos);
	}
	public final void p_draw(){
		if(m_useScissor){
			bb_graphics.g_SetScissor(m_scissorX,m_scissorY,m_scissorWidth,m_scissorHeight);
		}
		super.p_draw();
		if(m_useScissor){
			// Resets the scissor to the whole device so later drawing is not clipped.
			bb_graphics.g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		}
	}
}
