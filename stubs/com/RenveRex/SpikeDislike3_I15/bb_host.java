package com.RenveRex.SpikeDislike3_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the engine runtime's host: it starts the game's module, calls p_OnCreate once, then
// each frame p_OnUpdate and p_OnRender into a back buffer. main shows that buffer in a resizable
// Swing window (800x600 unless the arguments give a width and a height) and runs everything on the
// Swing event thread; g_Start and g_Frame run the same steps with no window.
public class bb_host{
	static c_App g_app=null;
	static BufferedImage g_surface=new BufferedImage(800,600,BufferedImage.TYPE_INT_RGB);
	static boolean g_suspended=false;
	// Starts the game on a surface of the given size.
	static int g_Start(int t_width,int t_height){
		g_surface=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
		bb_app.g_startTime=System.currentTimeMillis();
		bb_.bbMain();
		g_app.p_OnCreate();
		return 0;
	}
	// One frame: the update, then the render into the surface.
	static int g_Frame(){
		g_app.p_OnUpdate();
		bb_input.g_EndUpdate();
		Graphics2D t_gc=g_surface.createGraphics();
		try{
			bb_graphics.g_BeginRender(t_gc);
			g_app.p_OnRender();
		}finally{
			t_gc.dispose();
		}
		return 0;
	}
	// Window focus lost or iconified suspends the app; back again resumes it.
	static int g_Suspend(boolean t_suspend){
		if(t_suspend!=g_suspended){
			g_suspended=t_suspend;
			if(t_suspend){
				g_app.p_OnSuspend();
			}else{
				g_app.p_OnResume();
			}
		}
		return 0;
	}
	public static void main(String[] t_args){
		int t_width=t_args.length>1 ? Integer.parseInt(t_args[0]) : 800;
		int t_height=t_args.length>1 ? Integer.parseInt(t_args[1]) : 600;
		SwingUtilities.invokeLater(()->g_OpenWindow(t_width,t_height));
	}
	static void g_OpenWindow(int t_width,int t_height){
		JFrame t_frame=new JFrame("Spikes");
		JComponent t_view=new JComponent(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_surface,0,0,null);
			}
		};
		t_view.setPreferredSize(new Dimension(t_width,t_height));
		t_view.setFocusable(true);
		t_view.setFocusTraversalKeysEnabled(false);
		t_view.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_KeyEvent(t_e.getKeyCode(),1);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_KeyEvent(t_e.getKeyCode(),0);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.g_CharEvent(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),1);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),0);
				}
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_mouse);
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_mouse);
			}
		};
		t_view.addMouseListener(t_mouse);
		t_view.addMouseMotionListener(t_mouse);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowDeactivated(WindowEvent t_e){
				g_Suspend(true);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Suspend(true);
			}
			@Override
			public void windowActivated(WindowEvent t_e){
				g_Suspend(false);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Suspend(false);
			}
			@Override
			public void windowClosing(WindowEvent t_e){
				System.exit(0);
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.add(t_view);
		t_frame.pack();
		t_frame.setVisible(true);
		t_view.requestFocusInWindow();
		try{
			g_Start(t_width,t_height);
		}catch(RuntimeException t_e){
			g_End(t_e);
		}
		Timer t_timer=new Timer(1000/bb_app.g_updateRate,null);
		t_timer.addActionListener(t_e->{
			try{
				// A resized window gets a new surface of its size.
				if(t_view.getWidth()>0 && t_view.getHeight()>0 && (t_view.getWidth()!=g_surface.getWidth() || t_view.getHeight()!=g_surface.getHeight())){
					g_surface=new BufferedImage(t_view.getWidth(),t_view.getHeight(),BufferedImage.TYPE_INT_RGB);
				}
				g_Frame();
			}catch(RuntimeException t_x){
				g_End(t_x);
			}
			t_timer.setDelay(1000/bb_app.g_updateRate);
			t_view.repaint();
		});
		t_timer.start();
	}
	// bb_std_lang.error("") ends the program normally; any other error is printed and exits 1.
	static void g_End(RuntimeException t_e){
		if("".equals(t_e.getMessage())){
			System.exit(0);
		}
		t_e.printStackTrace();
		System.exit(1);
	}
}
