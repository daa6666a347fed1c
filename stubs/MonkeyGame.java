// Stand-in for the Monkey engine's native launcher: runs the game in a window (mouse = touch 0, Esc = key 27 and back).
package com.valritor.trivia.premium;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class MonkeyGame{
	public static void main(String[] args){
		bb_.bbInit();
		bb_.bbMain();
		SwingUtilities.invokeLater(MonkeyGame::open);
	}
	static void open(){
		BBGame g=BBGame.Game();
		g.windowed=true;
		g.Start();
		gxtkGraphics d=bb_graphics.g_device;
		JPanel p=new JPanel(){
			protected void paintComponent(Graphics gr){
				((Graphics2D)gr).setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				gr.drawImage(d.image,0,0,getWidth(),getHeight(),null);
			}
		};
		MouseAdapter m=new MouseAdapter(){
			float x(MouseEvent e){
				return e.getX()*(float)d.Width()/p.getWidth();
			}
			float y(MouseEvent e){
				return e.getY()*(float)d.Height()/p.getHeight();
			}
			public void mousePressed(MouseEvent e){
				g.TouchPress(x(e),y(e));
			}
			public void mouseDragged(MouseEvent e){
				g.TouchMove(x(e),y(e));
			}
			public void mouseReleased(MouseEvent e){
				g.TouchRelease(x(e),y(e));
			}
		};
		p.addMouseListener(m);
		p.addMouseMotionListener(m);
		p.setFocusable(true);
		p.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				// Only Escape reaches the game here, as key 27 followed by a back event; every
				// other key is dropped, unlike the engine's desktop targets, which pass keys
				// through to the game.
				if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
					g.PressKey(27);
					g.Back();
				}
			}
		});
		double s=Math.min(1,(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().height-40)/(double)d.Height());
		p.setPreferredSize(new Dimension((int)(d.Width()*s),(int)(d.Height()*s)));
		JFrame f=new JFrame("Photo Trivia");
		f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				g.Close();
			}
			public void windowIconified(WindowEvent e){
				g.Suspend();
			}
			public void windowDeiconified(WindowEvent e){
				g.Resume();
			}
		});
		f.add(p);
		f.pack();
		f.setLocationRelativeTo(null);
		f.setVisible(true);
		p.requestFocusInWindow();
		new Timer(g.Period(),e->{
			g.Step();
			p.repaint();
			((Timer)e.getSource()).setDelay(g.Period());
		}).start();
	}
}
