/*
 * Shows a titled output area where a drop-down picks which of two canvases, both built on the same
 * Trans_State, is visible. The canvases share identical bounds, and itemStateChanged shows the
 * chosen one and hides the other; paint draws a two-pixel bevel around the panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public
class Trans_OutputPanel extends Panel implements ItemListener {
	
	private static final Color bgcolor = new Color( 236, 236, 236 );
	
	/**
	 * Read in the constructor, so titlefont must be set before a panel is created.
	 */
	public static Font symbolfont;
	public static Font titlefont;
	public static Font normalfont;
	public static Font normalfontSerif;
	
	
	Label titlelabel;
	public Choice c1;
	public SpaceDependentCanvas canvas1;
	public SpaceIndependentCanvas canvas2;
	Trans_State state;
	
	public
	Trans_OutputPanel( Trans_State state ) {
		this.state = state;
		titlelabel = new Label( "Output", Label.CENTER );
		setLayout( null );
		add( titlelabel );
		titlelabel.setFont( titlefont );
		setBackground( bgcolor );
		c1 = new Choice();
		c1.addItem( "     Transmission Line Data 1" );
		c1.addItem( "     Transmission Line Data 2" );
		
		c1.setBackground( bgcolor.brighter() );
		// Both canvases receive this panel's state object, so they draw from the same data.
		canvas1 = new SpaceDependentCanvas( state );
		canvas2 = new SpaceIndependentCanvas( state );
		
		add( titlelabel );
		add( c1 );
		add( canvas1 );
		add( canvas2 );
		
		// both canvases share the same area; the choice selects which one is visible
		titlelabel.setBounds( 10, 5, 60, 19 );
		c1.setBounds( 80, 5, 220, 20 );
		canvas1.setBounds( 8, 33, 296, 250 );
		canvas2.setBounds( 8, 33, 296, 250 );
		
		c1.addItemListener( this );
		
	}
	
	public void
	itemStateChanged( ItemEvent evt ) {
		
		ItemSelectable ie = evt.getItemSelectable();
		
		
		if( evt.getSource() == c1 ) {
			// Compares the selected entry with the item strings added in the constructor, leading
			// spaces included; any other selection leaves visibility unchanged.
			if( ie.getSelectedObjects()[0] == ( "     Transmission Line Data 1" ) ) {
				canvas1.setVisible( true );
				canvas2.setVisible( false );
			} else if( ie.getSelectedObjects()[0] == ( "     Transmission Line Data 2" ) ) {
				canvas1.setVisible( false );
				canvas2.setVisible( true );
			}
			
		}
	}
	
	public void
	paint( Graphics g ) {
		
		// Clears the panel, then draws darker two-pixel strips on the bottom and right edges and
		// brighter ones on the top and left, giving a raised border.
		g.clearRect( 0, 0, getSize().width, getSize().height );
		
		g.setColor( bgcolor.darker() );
		g.fillRect( 0, getSize().height-2, getSize().width , 2 );
		g.fillRect( getSize().width-2, 0, 2 , getSize().height );
		
		g.setColor( bgcolor.brighter() );
		g.fillRect( 0, 0, 2 , getSize().height-1 );
		g.fillRect( 0, 0, getSize().width - 2 , 2 );
		
	}
	

	
}
