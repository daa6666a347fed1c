package com.valritor.trivia.premium;

/**
 * Scene-graph node. Its position is where its anchor point lies, in the parent's coordinates
 * measured from the parent's top-left; a child's (0,0) is its parent's top-left. Edges and
 * scene coordinates leave the angle out.
 */
class c_Node2d extends Object{
	static c_NodeComparator m__comparator=new c_NodeComparator().m_NodeComparator_new();
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	int[] m__color=bb_std_lang.emptyIntArray;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m__children=new c_ArrayList4().m_ArrayList_new();
	c_Action[] m__actions=new c_Action[0];
	c_Point m_speed=new c_Point().m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_x2(float t_x){
		m__x=t_x;
	}
	public void p_y2(float t_y){
		m__y=t_y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	/**
	 * With t_scaleChildren the children's sizes, and with t_repositionChildren their positions,
	 * change in proportion, down the whole subtree. From a zero size nothing is scaled.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_sx=1.0f;
		float t_sy=1.0f;
		if(m__width!=0.0f){
			t_sx=t_width/m__width;
		}
		if(m__height!=0.0f){
			t_sy=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			c_Node2d t_c=m__children.p_Get2(t_i);
			if(t_scaleChildren){
				t_c.p_setSize(t_c.m__width*t_sx,t_c.m__height*t_sy,true,true);
			}
			if(t_repositionChildren){
				t_c.p_setPosition(t_c.m__x*t_sx,t_c.m__y*t_sy);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public final float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	/**
	 * Takes a point in this node's own coordinates (0,0 is its top-left) to the scene's.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_n=this;
		while(t_n!=null){
			t_x+=t_n.p_left();
			t_y+=t_n.p_top();
			t_n=t_n.m__parent;
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	/**
	 * The point is in scene coordinates; the padding widens the box on each side.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		c_Point t_p=p_toScene(0.0f,0.0f);
		return t_x>=t_p.m_x-t_padX && t_x<=t_p.m_x+m__width+t_padX && t_y>=t_p.m_y-t_padY && t_y<=t_p.m_y+m__height+t_padY;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,0);
	}
	/**
	 * Children draw in rising z order; equal orders keep the order they were added in.
	 */
	public final void p_addChild2(c_Node2d t_node,int t_zOrder){
		if(t_node.m__parent!=null){
			t_node.m__parent.p_removeChild(t_node);
		}
		t_node.m__parent=this;
		t_node.m__zOrder=t_zOrder;
		t_node.p_setScene(m__scene);
		m__children.p_Add2(t_node);
		m__children.p_Sort(false,m__comparator);
	}
	public final void p_removeChild(c_Node2d t_node){
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			if(m__children.p_Get2(t_i)==t_node){
				m__children.p_Remove(t_i);
				t_node.m__parent=null;
				return;
			}
		}
	}
	public final void p_removeAllChildren(){
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			m__children.p_Get2(t_i).m__parent=null;
		}
		m__children.p_Clear();
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			m__children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
	}
	/**
	 * An empty array means no tint.
	 */
	public void p_setColor2(int[] t_color){
		m__color=t_color;
	}
	public final int[] p_getColor(){
		return m__color;
	}
	public final void p_clearColor(){
		m__color=bb_std_lang.emptyIntArray;
	}
	/**
	 * Sets the colour that this node's own drawing is tinted with.
	 */
	public final void p_applyColor(){
		if(bb_std_lang.length(m__color)>=3){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}else{
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final float p_alpha(){
		return m__alpha;
	}
	/**
	 * Children always take the alpha on, as it multiplies down the tree when drawing.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_withChildren){
		m__alpha=t_alpha;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	/**
	 * Activates the action; adding an active one again restarts it.
	 */
	public final void p_addAction(c_Action t_action){
		p_removeAction(t_action);
		m__actions=java.util.Arrays.copyOf(m__actions,m__actions.length+1);
		m__actions[m__actions.length-1]=t_action;
		t_action.m_isDead=false;
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		for(int t_i=0;t_i<m__actions.length;t_i=t_i+1){
			if(m__actions[t_i]==t_action){
				c_Action[] t_a=new c_Action[m__actions.length-1];
				System.arraycopy(m__actions,0,t_a,0,t_i);
				System.arraycopy(m__actions,t_i+1,t_a,t_i,t_a.length-t_i);
				m__actions=t_a;
				t_action.m_isDead=true;
				return;
			}
		}
	}
	public final void p_removeAllActions(){
		for(int t_i=0;t_i<m__actions.length;t_i=t_i+1){
			m__actions[t_i].m_isDead=true;
		}
		m__actions=new c_Action[0];
	}
	/**
	 * Steps the actions, dropping the finished ones, then updates the children. An action or
	 * child removed on the way is skipped.
	 */
	public void p_update(int t_dt){
		c_Action[] t_actions=m__actions;
		for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
			c_Action t_a=t_actions[t_i];
			if(!t_a.m_isDead){
				t_a.p_doStep(this,t_dt);
				if(t_a.p_isDone(this,t_dt)){
					p_removeAction(t_a);
				}
			}
		}
		c_Node2d[] t_c=new c_Node2d[m__children.p_Size()];
		for(int t_i2=0;t_i2<t_c.length;t_i2=t_i2+1){
			t_c[t_i2]=m__children.p_Get2(t_i2);
		}
		for(int t_i3=0;t_i3<t_c.length;t_i3=t_i3+1){
			if(t_c[t_i3].m__parent==this){
				t_c[t_i3].p_update(t_dt);
			}
		}
	}
	/**
	 * Draws the node itself (p_onDraw, with (0,0) at its top-left), then its children.
	 */
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		float t_alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(t_alpha*m__alpha);
		p_onDraw();
		c_ListEnumerator t_=m__children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().p_draw();
		}
		bb_graphics.g_SetAlpha(t_alpha);
		bb_graphics.g_PopMatrix();
	}
	public void p_onDraw(){
	}
}
