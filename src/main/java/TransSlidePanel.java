/*
 * Builds a fixed-position control strip of two stacked horizontal scrollbars, each with step
 * buttons over its ends, that together yield two numeric readings. The upper slider gives a coarse
 * reading through getValue, scaled by the full length passed to setLineLength. The lower slider
 * gives a fine offset through getValue2, whose scale follows the decade of the line length. Both
 * readings are zero at a slider's right end and grow toward the left. Until setLineLength is
 * called, the field defaults of 1.0 set both scales.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public
class TransSlidePanel extends Panel
		implements AdjustmentListener, ActionListener {
	
	public Scrollbar slider;
	public Scrollbar slider2;
	
	public Button b2a;
	public Button b2b;
	public Button b3a;
	public Button b3b;
	
	private Label vlab1;
	private Label vlab2;
	private Label vlab3;
	
	/**
	 * lineLength picks the decade scale in getValue2, and lineLength_part1 is the full-scale value
	 * of getValue; setLineLength also stores the other three fields.
	 */
	private double lineLength = 1.0;
	private double lineLength_part1 = 1.0;
	private double lineLength_part2 = 0;
	private double linecounter1 = 1000;
	private double linecounter2 = 0;
	
	/**
	 * Read once in the constructor, so it must be assigned before a panel is built for the labels
	 * to use it.
	 */
	public static Font labelfont;
	public static Font labelfont2;
	
	private static final Color bgcolor = new Color( 255, 255, 255 );
	private static final Color tinta = new Color( 236, 236, 221 );
	
	/**
	 * Overwritten from the sliders' own bounds each time getValue, getValue2 or an upper-slider
	 * event runs.
	 */
	public int SCROLLMIN = 0;
	public int SCROLLMAX = 1001;
	public int SCROLLMAX2 = 1000;
	
	
	public
	TransSlidePanel() {
		setLayout( null );
		
		setBackground( tinta );
		
		vlab1 = new Label( " 0.0", Label.LEFT );
		vlab1.setFont( labelfont );
		vlab2 = new Label( " λ", Label.LEFT );
		vlab2.setFont( labelfont2 );
		vlab3 = new Label( " d = ", Label.LEFT );
		vlab3.setFont( labelfont );
		
		vlab1.setBackground(Color.white);
		vlab2.setBackground(Color.white);
		vlab3.setBackground(Color.white);
		
		b2a = new Button( "<" );
		b2a.setBackground( bgcolor );
		b2b = new Button( ">" );
		b2b.setBackground( bgcolor );
		b3a = new Button( "<" );
		b3a.setBackground( bgcolor );
		b3b = new Button( ">" );
		b3b.setBackground( bgcolor );
		
		// Buttons are added before the sliders because AWT paints earlier-added children on top,
		// so they show over the slider ends they overlap at x 50 and 866.
		add( b2a );
		add( b2b );
		add( b3a );
		add( b3b );
		
		// slider reaches 0..1000 (maximum minus visible amount) and starts at 1000, which reads as
		// zero; slider2 reaches 0..999, so AWT clamps its initial 1000 to 999.
		slider = new Scrollbar( Scrollbar.HORIZONTAL,1000, 1, SCROLLMIN, SCROLLMAX );
		slider2 = new Scrollbar( Scrollbar.HORIZONTAL,1000, 1, SCROLLMIN, SCROLLMAX2 );
		slider.setBackground( new Color( 230, 250, 230 ) );
		slider2.setBackground( Color.white );
		slider.addAdjustmentListener( this );
		slider2.addAdjustmentListener( this );
		
		lineLength = 1.0;
		
		add( slider );
		add( slider2 );
		add( vlab1 );
		add( vlab2 );
		add( vlab3 );
		
		vlab3.setBounds( 10, 10, 35, 12 );
		vlab2.setBounds( 881, 10, 12, 18 );
		slider.setBounds( 50, 3, 830, 15 );
		slider2.setBounds( 50, 19, 830, 15 );
		
		// black frame behind both sliders
		Panel slide1 = new Panel();
		slide1.setBackground( Color.black );
		add( slide1 );
		slide1.setBounds(49,2,832,33);
		
		b2a.setBounds( 50, 3, 14, 15 );
		b2b.setBounds(866, 3, 14, 15 );
		b3a.setBounds( 50, 19, 14, 15 );
		b3b.setBounds(866, 19, 14, 15 );
		
		b2a.addActionListener( this );
		b2b.addActionListener( this );
		b3a.addActionListener( this );
		b3b.addActionListener( this );
	}
	
	
	
	public void
	paint( Graphics g ) {
		// Raised 3D fill over the whole panel, drawn beneath the child components.
		g.setColor( bgcolor );
		g.fill3DRect( 0, 0, getSize().width - 1, getSize().height - 1, true );
	}
	
	
	public void
	adjustmentValueChanged( AdjustmentEvent evt ) {
		
		if( evt.getSource() == slider ) {
			SCROLLMAX = slider.getMaximum();
			SCROLLMIN = slider.getMinimum();
			// Only the upper slider refreshes vlab1, using the same formula as getValue.
			vlab1.setText( " " + MaestroA.rounder( (SCROLLMAX - SCROLLMIN - 1 - slider.getValue())
					* lineLength_part1 / (SCROLLMAX - SCROLLMIN-1), 5 ) );
		}
	}
	
	public void
	actionPerformed( ActionEvent evt ) {
		
		// Each button steps its slider by one unit; Scrollbar.setValue clamps values outside the
		// range, and as a programmatic change it raises no AdjustmentEvent.
		if( evt.getSource() == b2a )
			slider.setValue( slider.getValue()-1 );
		else if( evt.getSource() == b2b )
			slider.setValue( slider.getValue()+1 );
		else if( evt.getSource() == b3a )
			slider2.setValue( slider2.getValue()-1 );
		else if( evt.getSource() == b3b )
			slider2.setValue( slider2.getValue()+1 );
			
	}
	
	
	public double
	getValue() {
		
		// With bounds 0 and 1001 this is (1000 - value) * lineLength_part1 / 1000: value 1000
		// gives 0, value 0 gives lineLength_part1, and value 750 with part1 2.0 gives 0.5.
		SCROLLMAX = slider.getMaximum();
		SCROLLMIN = slider.getMinimum();
		return MaestroA.rounder( (SCROLLMAX - SCROLLMIN - 1 - slider.getValue())
				* lineLength_part1 / (SCROLLMAX - SCROLLMIN-1), 5 );
	}
	
	public double
	getValue2() {
		
		// Unlike getValue, the divisor is the full range of 1000, so as slider2 goes from 999 to 0
		// the result rises from 0 to 0.999 of the decade scale; e.g. lineLength 5 and value 499
		// give 500 * 0.001 / 1000 = 0.0005.
		SCROLLMAX2 = slider2.getMaximum();
		SCROLLMIN = slider2.getMinimum();
		
		// the fine-tuning range and precision scale with the magnitude of the line length
		if( lineLength < 1.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 0.0001 / (SCROLLMAX2 - SCROLLMIN), 7 );
			
		else if( lineLength >= 1.0 && lineLength < 10.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 0.001 / (SCROLLMAX2 - SCROLLMIN), 6 );
			
		else if( lineLength >= 10.0 && lineLength < 100.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 0.01 / (SCROLLMAX2 - SCROLLMIN), 5 );
		else if( lineLength >= 100.0 && lineLength < 1000.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 0.1 / (SCROLLMAX2 - SCROLLMIN), 4 );
		else if( lineLength >= 1000.0 && lineLength < 10000.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					/ (double) (SCROLLMAX2 - SCROLLMIN), 3 );
		else if( lineLength >= 10000.0 && lineLength < 100000.0 )
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 10.0 / (SCROLLMAX2 - SCROLLMIN), 2 );
		else
			return MaestroA.rounder( (SCROLLMAX2 - SCROLLMIN - 1 - slider2.getValue())
					* 100.0 / (SCROLLMAX2 - SCROLLMIN), 1 );
					
					
	}
	
	
	
	public
	synchronized void setValue( double x ) {
		
		// The cast truncates toward zero, so 3.9 puts the slider at 3.
		slider.setValue( (int) x );
	}
	
	public
	synchronized void setValue2( double x ) {
		
		slider2.setValue( (int) x );
	}
	
	
	
	public
	synchronized void setLineLength( double lineLength, double lineLength_part1,
			double lineLength_part2, int linecounter1, int linecounter2 ) {
			
			// Only stores the values; the label and sliders are not refreshed, so new scales take
			// effect on the next getValue or getValue2 call or slider event.
			this.lineLength = lineLength;
			this.lineLength_part1 = lineLength_part1;
			this.lineLength_part2 = lineLength_part2;
			this.linecounter1 = linecounter1;
			this.linecounter2 = linecounter2;
			
	}
	
	
	public
	synchronized void reset() {
		
		// The label is set directly because setValue fires no adjustment event; asking for the
		// maximum lands each slider on its largest reachable value, where both readings are zero.
		vlab1.setText( " 0.0" );
		slider.setValue( slider.getMaximum() );
		slider2.setValue( slider2.getMaximum() );
	}

}
