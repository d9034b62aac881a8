/*
 * Builds an AWT panel with a plot-selection menu, a title label and two pairs of graph canvases
 * that share the same two screen rectangles, then fills those canvases from a Trans_State on
 * request. Each plot method first asks the state to scan one quantity and stores a plot code from
 * 1 to 7 in state.IsPhasorPlot. It then sets title, axis label, units, Y range, curves from
 * state.x, state.y1 and state.y2, and a value readout on an upper and a lower canvas. Impedance,
 * admittance and reflection coefficient use tgc1 and tgc2; voltage, current and the standing wave
 * pattern use tgc3 and tgc4; average power uses tgc3 above and tgc2 below. The static fonts are
 * read by the constructor, so they need values before an instance is built, and the plot methods
 * are synchronized on the panel so two of them cannot interleave on the shared canvases.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

//
// Multigraph panel
//
public class Trans_MultiGraphPanelA extends Panel {

    /**
     * titlelabel shows the title passed to the constructor; selectlabel is a right-aligned blue
     * hint whose font, colours and bounds are set in the constructor.
     */
    private Label titlelabel, selectlabel;

    /**
     * Shared by every instance and assigned from outside the class; the constructor applies
     * normalfont to the menu, titlefont to the title and labfont to the hint, and most plot
     * methods switch the panel font between symbolfont and labfont.
     */
    public static Font labfont, titlefont, symbolfont, normalfont;

    /**
     * Kept from the constructor argument, which the constructor also hands to titlelabel.
     */
    private String titulo; // title of the plot

    /**
     * Public so code outside the class can read or respond to the chosen plot; this class adds no
     * listener to it.
     */
    public Choice c1;
    /**
     * Upper and lower canvases for impedance, admittance and reflection coefficient; tgc2 is also
     * reused as the lower graph of the power plot.
     */
    TransGraphCanvas tgc1, tgc2;
    /**
     * Upper and lower canvases for voltage, current and the standing wave pattern, with tgc3 also
     * the upper power graph; the constructor places them on exactly the same rectangles as tgc1
     * and tgc2.
     */
    TransGraphCanvas3 tgc3, tgc4;

    /**
     * bgcolor is white and fills the panel and the hint label; tinta2 is the light grey fill of
     * the two panels placed behind the graphs.
     */
    private static final Color
            bgcolor = new Color(255, 255, 255),
            tinta = new Color(246, 246, 231),
            maroon = new Color(185, 50, 50),
            tinta2 = new Color(236, 236, 236);

    /**
     * With a null layout every child keeps the rectangle given by setBounds, so the pixel numbers
     * below fix the whole arrangement: top graph at y 6 to 201, bottom graph at y 207 to 402, and
     * the menu row at y 407 to 432.
     */
    public Trans_MultiGraphPanelA(String titulo) {
        this.titulo = titulo; // Titulo para cada instancia de
        // este panel multigrafico

        setLayout(null);

        // The panel itself is white; paint then draws a one-pixel black outline around it.
        setBackground(bgcolor);

        // Menu de ploteo
        c1 = new Choice();
        // Index 0 is only a prompt; the other seven entries follow the same order as the plot
        // codes 1 to 7 that the plot methods write into state.IsPhasorPlot, so index 4, Impedance,
        // matches code 4 set by plotImpedance.
        c1.addItem("  Select a Plot");
        c1.addItem("  Standing Wave Pattern - | V | & | I |");
        c1.addItem("  Voltage Phasor");
        c1.addItem("  Current Phasor");
        c1.addItem("  Impedance");
        c1.addItem("  Admittance");
        c1.addItem("  Reflection Coefficient");
        c1.addItem("  Average Power");
        c1.setBackground(Color.white);
        // normalfont is static, so whatever value it holds at construction time is what the menu
        // keeps.
        c1.setFont(normalfont);

        titlelabel = new Label(titulo, Label.CENTER);
        titlelabel.setFont(titlefont);

        selectlabel =
                new Label("Click to select a plot", Label.RIGHT);
        selectlabel.setFont(labfont);
        selectlabel.setBackground(bgcolor);
        // Blue text on the same white bgcolor as the panel, so only the text stands out.
        selectlabel.setForeground(Color.blue);

        selectlabel.setBounds(280, 407, 100, 25);

        // graficador principal
        tgc1 = new TransGraphCanvas();
        // The plot methods always write to a fixed pair, tgc1 with tgc2 or tgc3 with tgc4,
        // depending on the quantity, rather than reconfiguring a single pair.
        tgc2 = new TransGraphCanvas();
        tgc3 = new TransGraphCanvas3();
        tgc4 = new TransGraphCanvas3();

        // ingresa los objetos dentro el panel principal
        add(titlelabel);
        add(c1);

        // The canvases are added before the backing panels; AWT keeps earlier-added children
        // higher in the z-order, so the canvases stay above the grey and black panels that share
        // their rectangles.
        add(tgc1);
        add(tgc2);
        add(tgc3);
        add(tgc4);

        // posiciona los objetos graficos sobre canvas
        c1.setBounds(5, 407, 310, 25);

        // tgc1 and tgc3 both take the top rectangle and tgc2 and tgc4 the bottom one; each is 888
        // by 195 pixels, with a 6-pixel gap between the rows.
        tgc1.setBounds(6, 6, 888, 195);
        tgc2.setBounds(6, 207, 888, 195);
        tgc3.setBounds(6, 6, 888, 195);
        tgc4.setBounds(6, 207, 888, 195);

        // ---------------------------------------------------------------
        // Panel para el borde superior de los graficos.
        Panel pgraph1 = new Panel();
        // A grey panel with exactly the top canvas rectangle gives that area a fill behind the
        // graph.
        pgraph1.setBackground(tinta2);
        add(pgraph1);
        pgraph1.setBounds(6, 6, 888, 195);

        Panel pgraph2 = new Panel();
        pgraph2.setBackground(Color.black);
        add(pgraph2);
        // This black panel is one pixel larger on every side than pgraph1, spanning 5,5 to
        // 895,202, and is added after it, so it lies underneath and only its one-pixel rim shows
        // as the frame of the top graph.
        pgraph2.setBounds(5, 5, 890, 197);

        // Panel para el borde inferior de los graficos
        Panel pgraph3 = new Panel();
        pgraph3.setBackground(tinta2);
        add(pgraph3);
        // Same grey fill for the lower rectangle, from 6,207 to 894,402.
        pgraph3.setBounds(6, 207, 888, 195);

        Panel pgraph4 = new Panel();
        pgraph4.setBackground(Color.black);
        add(pgraph4);
        // One pixel larger on each side than pgraph3, from 5,206 to 895,403, forming the black
        // frame of the lower graph.
        pgraph4.setBounds(5, 206, 890, 197);

    } // fin del constructor

    // Paint draws the panel border
    public void paint(Graphics g) {
        g.setColor(Color.black);
        // One is subtracted because drawRect covers width plus one pixels; on a 900 by 440 panel
        // the outline runs from 0,0 to 899,439 and stays inside the panel.
        g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
    }

    //=================================================================================================================//

    public synchronized void plotImpedance(Trans_State state) {

        // The panel font is set to symbolfont and then straight back to labfont, so labfont is
        // what stays on the panel; of the symbol strings below only Ohm is used here. The
        // impedance scan then runs before any canvas reads state.x, state.y1, state.y2 or
        // state.Zin, so graphs and readouts come from this scan, and code 4 in IsPhasorPlot
        // records which plot the state last prepared.
        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);

        // Scanning the impedance
        state.ScanImpedance();

        // Signal that impedance is plotted
        state.IsPhasorPlot = 4;

        // Setting the title for top graph
        tgc1.setTitle("Re{Z(d)}");

        // One empty string clears the Y-axis label of both canvases in this method.
        String tempstr = "";

        // Setting the label Y to empty string
        tgc1.setLabelY(tempstr);

        // Units for top graph
        tgc1.setUnits("[ " + Ohm + " ]");

        // The zero lower bound is applied after reset and only to the real-part graph; tgc2 gets
        // no range call in this method.
        tgc1.reset();

        // Setting Dynamics to false;
        tgc1.setDynamics(false);

        // Setting range min to zero
        tgc1.setYRangeMin(0);

        // Plotting real data for top graph
        tgc1.plot(state.x, state.y1);

        // Real label displayed on plot
        tgc1.setLabFlag(1);

        // Setting the value for top graph

        double tempvalue = Math.abs(state.Zin.Real());

        // The band is picked from the absolute value but the signed value is scaled, so the sign
        // survives: Re{Z} = -2500 has magnitude 2500, falls in the 1e3 to 1e6 band and is scaled
        // to -2.5 with the k prefix, while 0.004 falls in the 1e-3 to 1 band and becomes 4 with
        // the m prefix. Exactly 0 takes the first branch, any magnitude below 1e-15 prints 0.0,
        // and NaN fails every comparison, so no setValue call happens and the canvas keeps its
        // earlier text. Axis units stay plain ohms whatever prefix the readout uses.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real(), 3) + "  [ " + Ohm + " ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() / 1e3, 3) + "  [ k " + Ohm + " ]");
        else if (tempvalue >= 1.0e6)
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() / 1e6, 3) + "  [ M " + Ohm + " ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() * 1e3, 3) + "  [ m " + Ohm + " ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder((state.Zin.Real() * 1.0e6), 3) + "  [ \u00B5 " + Ohm + " ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() * 1.0e9, 3) + "  [ n " + Ohm + " ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() * 1.0e12, 3) + "  [ p " + Ohm + " ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc1.setValue("Re{Z} = " +
                    MaestroA.rounder(state.Zin.Real() * 1.0e15, 3) + "  [ f " + Ohm + " ]");
        else if (tempvalue < 1.0e-15)
            tgc1.setValue("Re{Z} = 0.0" + "  [ " + Ohm + " ]");

        // Setting graph two
        tgc2.setTitle("Im{Z(d)}");
        // The lower graph repeats the setup for the imaginary part with label flag 2, with no Y
        // range set and with reset called after setDynamics rather than before.
        tgc2.setLabelY(tempstr);
        tgc2.setUnits("[ " + Ohm + " ]");
        tgc2.setDynamics(false);
        tgc2.reset();
        // The lower curve comes from state.y2 and the upper from state.y1, both against the same
        // state.x.
        tgc2.plot(state.x, state.y2);
        tgc2.setLabFlag(2);

        // Setting the value of lower graph

        tempvalue = Math.abs(state.Zin.Imaginary());


        // Same prefix ladder as for the real part, applied to the imaginary part of state.Zin; for
        // example Im{Z} = 1.5e-7 lies in the 1e-9 to 1e-6 band and is multiplied by 1e9 to 150
        // with the n prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary(), 3) + "  [ " + Ohm + " ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() / 1e3, 3) + "  [ k " + Ohm + " ]");
        else if (tempvalue >= 1.0e6)
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() / 1e6, 3) + "  [ M " + Ohm + " ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() * 1e3, 3) + "  [ m " + Ohm + " ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder((state.Zin.Imaginary() * 1.0e6), 3) + "  [ \u00B5 " + Ohm + " ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() * 1.0e9, 3) + "  [ n " + Ohm + " ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() * 1.0e12, 3) + "  [ p " + Ohm + " ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc2.setValue("Im{Z} = " +
                    MaestroA.rounder(state.Zin.Imaginary() * 1.0e15, 3) + "  [ f " + Ohm + " ]");
        else if (tempvalue < 1.0e-15)
            tgc2.setValue("Im{Z} = 0.0" + "  [ " + Ohm + " ]");
    }

    /**
     * Follows the impedance plot step for step with siemens in place of ohms: scan, code 5, real
     * part on tgc1 with a zero lower bound and label flag 3, imaginary part on tgc2 with flag 4,
     * and readouts from state.Yin. Unlike the other plot methods it does not touch the panel font.
     */
    public synchronized void plotAdmittance(Trans_State state) {

        // Scanning admittance
        state.ScanAdmittance();

        // Signal that admittance is plotted
        state.IsPhasorPlot = 5;

        // Setting the title for top graph
        tgc1.setTitle("Re{Y(d)}");

        String tempstr = "";

        // Setting the label Y to empty string
        tgc1.setLabelY(tempstr);

        // Units for top graph
        tgc1.setUnits("[ S ]");

        // As in the impedance plot, the real-part graph is reset and then given a zero lower bound
        // before its curve is plotted.
        tgc1.reset();

        // Setting Dynamics to false;
        tgc1.setDynamics(false);

        // Setting range min to zero
        tgc1.setYRangeMin(0);

        // Plotting real data for top graph
        tgc1.plot(state.x, state.y1);

        // Real label displayed on plot
        tgc1.setLabFlag(3);

        // Setting the value for graph
        // Current admittance

        double tempvalue = Math.abs(state.Yin.Real());

        // A conductance of 0.02 S lies in the 1e-3 to 1 band, is multiplied by 1e3 and shows as 20
        // with the m prefix; a value of 2e-5 falls in the 1e-6 to 1e-3 band and shows as 20 with
        // the micro prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real(), 3) + "  [ S ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() / 1e3, 3) + "  [ k S ]");
        else if (tempvalue >= 1.0e6)
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() / 1e6, 3) + "  [ M S ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() * 1e3, 3) + "  [ m S ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder((state.Yin.Real() * 1.0e6), 3) + "  [ \u00B5 S ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() * 1.0e9, 3) + "  [ n S ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() * 1.0e12, 3) + "  [ p S ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc1.setValue("Re{Y} = " +
                    MaestroA.rounder(state.Yin.Real() * 1.0e15, 3) + "  [ f S ]");
        else if (tempvalue < 1.0e-15)
            tgc1.setValue("Re{Y} = 0.0" + "  [ S ]");


        // Setting graph two
        tgc2.setTitle("Im{Y(d)}");
        tgc2.setLabelY(tempstr);
        tgc2.setUnits("[ S ]");
        tgc2.setDynamics(false);
        tgc2.reset();
        tgc2.plot(state.x, state.y2);
        tgc2.setLabFlag(4);

        // Setting the value of lower graph

        tempvalue = Math.abs(state.Yin.Imaginary());

        // Same ladder for the imaginary part of state.Yin; a magnitude of exactly 1e3 takes the k
        // branch because the first branch stops just below 1e3.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary(), 3) + "  [ S ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() / 1e3, 3) + "  [ k S ]");
        else if (tempvalue >= 1.0e6)
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() / 1e6, 3) + "  [ M S ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() * 1e3, 3) + "  [ m S ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder((state.Yin.Imaginary() * 1.0e6), 3) + "  [ \u00B5 S ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() * 1.0e9, 3) + "  [ n S ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() * 1.0e12, 3) + "  [ p S ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc2.setValue("Im{Y} = " +
                    MaestroA.rounder(state.Yin.Imaginary() * 1.0e15, 3) + "  [ f S ]");
        else if (tempvalue < 1.0e-15)
            tgc2.setValue("Im{Y} = 0.0" + "  [ S ]");
    }

    /**
     * Scans the reflection coefficient, sets code 6, and draws its real part on tgc1 and its
     * imaginary part on tgc2 as curves with no units and a fixed range symmetric about zero; of
     * the symbol strings only Gamma is used.
     */
    public synchronized void plotReflectionCoefficient(Trans_State state) {

        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);

        // Scanning reflection coefficient
        state.ScanReflectionCoefficient();

        // Signal that reflection coefficient is plotted
        state.IsPhasorPlot = 6;

        // Set Title
        tgc1.setTitle("Re{" + Gamma + "(d)}");

        // Graph dynamics off
        tgc1.setDynamics(false);

        // The empty Y label set first is kept only when the state does not report a magnitude
        // above one; otherwise the warning text below replaces it.
        String tempstr = "";

        // Set Y new label
        tgc1.setLabelY(tempstr);

        // Set units to dimensionless
        tgc1.setUnits("");

        // When state.IsLargerThanOne is set, the axis widens from plus or minus 1 to plus or minus
        // 2.414 and the label warns that the magnitude exceeds one; each graph makes this choice
        // separately from the same flag.
        if (state.IsLargerThanOne) {
            tgc1.setYRangeMax(2.414);
            tgc1.setYRangeMin(-2.414);
            tgc1.setLabelY("| " + Gamma + " | > 1.0 !!!");
        } else {
            tgc1.setYRangeMax(1.0);
            tgc1.setYRangeMin(-1.0);
        }

        // Plotting
        tgc1.plot(state.x, state.y1);

        // Set label flag that shows data on graph
        tgc1.setLabFlag(5);

        // Set label to new value
        tgc1.setValue("Re{" + Gamma + "} = " + MaestroA.rounder(state.Gammain.Real(), 8));


        // Set Title
        tgc2.setTitle(" Im{" + Gamma + "(d)}");

        // Set Y new label
        tgc2.setLabelY(tempstr);
        // As for the real part, the imaginary readout comes from state.Gammain, is rounded with 8
        // rather than 3 and skips the prefix ladder, since the coefficient carries no unit.
        tgc2.setUnits("");

        // Graph dynamics off
        tgc2.setDynamics(false);

        // Same range choice for the imaginary graph, so both halves share one scale.
        if (state.IsLargerThanOne) {
            tgc2.setYRangeMax(2.414);
            tgc2.setYRangeMin(-2.414);
            tgc2.setLabelY("| " + Gamma + " | > 1.0 !!!");
        } else {
            tgc2.setYRangeMax(1.0);
            tgc2.setYRangeMin(-1.0);
        }

        // Plotting
        tgc2.plot(state.x, state.y2);

        // Set label flag that shows data on graph
        tgc2.setLabFlag(6);

        // Set label to new value
        tgc2.setValue("Im{" + Gamma + "} = " + MaestroA.rounder(state.Gammain.Imaginary(), 8));
    }

    /**
     * Scans the voltage phasor, sets code 2, and draws the real part on tgc3 and the imaginary
     * part on tgc4, with a Y range symmetric about zero taken from state.getYRangeMax(1).
     */
    public synchronized void plotVoltagePhasor(Trans_State state) {

        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);
        // Scanning Voltage Phasor
        state.ScanVoltage();

        // Signal that voltage phasor is plotted
        state.IsPhasorPlot = 2;

        // Setting range of both graphs

        tgc3.setLabelY(2 + " " + "|V+|");
        // The Y label reads 2 |V+|; label flag 1 is tgc3's own numbering, separate from the flags
        // given to tgc1.
        tgc3.setTitle("Re{V(d)}");
        tgc3.setLabFlag(1);

        // Axis units come from the range maximum, not from the phasor, so axis and readout
        // prefixes can differ: a range maximum of 1500 gives k V on the axis while a Re{V} of 300
        // is read out in plain volts. This ladder uses the value as given, with no absolute value,
        // and any range maximum below 1e-15 gets the a prefix.
        if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1.0e3) || state.getYRangeMax(1) == 0.0)
            tgc3.setUnits("[ V ]");
        else if ((state.getYRangeMax(1) < 1.0e6) && state.getYRangeMax(1) >= 1.0e3)
            tgc3.setUnits("[ k V ]");
        else if (state.getYRangeMax(1) >= 1.0e6)
            tgc3.setUnits("[ M V ]");
        else if ((state.getYRangeMax(1) < 1.0) && (state.getYRangeMax(1) >= 1.0e-3))
            tgc3.setUnits("[ m V ]");
        else if ((state.getYRangeMax(1) < 1.0e-3) && (state.getYRangeMax(1) >= 1.0e-6))
            tgc3.setUnits("[ \u00B5 V ]");
        else if ((state.getYRangeMax(1) < 1.0e-6) && (state.getYRangeMax(1) >= 1.0e-9))
            tgc3.setUnits("[ n V ]");
        else if ((state.getYRangeMax(1) < 1.0e-9) && (state.getYRangeMax(1) >= 1.0e-12))
            tgc3.setUnits("[ p V ]");
        else if ((state.getYRangeMax(1) < 1.0e-12) && (state.getYRangeMax(1) >= 1.0e-15))
            tgc3.setUnits("[ f V ]");
        else if (state.getYRangeMax(1) < 1.0e-15)
            tgc3.setUnits("[ a V ]");

        // The readout picks its own prefix from the magnitude of the real part of state.Vin.
        double tempvalue = Math.abs(state.Vin.Real());


        // Example: Re{V} = -0.25 has magnitude 0.25, lands in the 1e-3 to 1 band and is scaled to
        // -250 with the m prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real(), 3) + "  [ V ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() / 1e3, 3) + "  [ k V ]");
        else if (tempvalue >= 1.0e6)
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() / 1e6, 3) + "  [ M V ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() * 1e3, 3) + "  [ m V ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder((state.Vin.Real() * 1.0e6), 3) + "  [ \u00B5 V ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() * 1.0e9, 3) + "  [ n V ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() * 1.0e12, 3) + "  [ p V ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc3.setValue("Re{V} = " +
                    MaestroA.rounder(state.Vin.Real() * 1.0e15, 3) + "  [ f V ]");
        else if (tempvalue < 1.0e-15)
            tgc3.setValue("Re{V} = 0.0" + "  [ V ]");

        // Plotting the real part of the voltage phasor
        tgc3.reset();
        // The Y range runs from minus to plus the range maximum, so a maximum of 10 gives -10 to
        // 10 and the curve from state.y1 is centred on zero.
        tgc3.setDynamics(false);
        tgc3.setYRangeMax(state.getYRangeMax(1));
        tgc3.setYRangeMin(-state.getYRangeMax(1));
        tgc3.plot(state.x, state.y1);

        // The lower graph repeats the setup for the imaginary part, with label flag 2 and the same
        // units rule.
        tgc4.setLabelY(2 + " " + "|V+|");
        tgc4.setTitle("Im{V(d)}");
        tgc4.setLabFlag(2);


        if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1.0e3) || state.getYRangeMax(1) == 0.0)
            tgc4.setUnits("[ V ]");
        else if ((state.getYRangeMax(1) < 1.0e6) && state.getYRangeMax(1) >= 1.0e3)
            tgc4.setUnits("[ k V ]");
        else if (state.getYRangeMax(1) >= 1.0e6)
            tgc4.setUnits("[ M V ]");
        else if ((state.getYRangeMax(1) < 1.0) && (state.getYRangeMax(1) >= 1.0e-3))
            tgc4.setUnits("[ m V ]");
        else if ((state.getYRangeMax(1) < 1.0e-3) && (state.getYRangeMax(1) >= 1.0e-6))
            tgc4.setUnits("[ \u00B5 V ]");
        else if ((state.getYRangeMax(1) < 1.0e-6) && (state.getYRangeMax(1) >= 1.0e-9))
            tgc4.setUnits("[ n V ]");
        else if ((state.getYRangeMax(1) < 1.0e-9) && (state.getYRangeMax(1) >= 1.0e-12))
            tgc4.setUnits("[ p V ]");
        else if ((state.getYRangeMax(1) < 1.0e-12) && (state.getYRangeMax(1) >= 1.0e-15))
            tgc4.setUnits("[ f V ]");
        else if (state.getYRangeMax(1) < 1.0e-15)
            tgc4.setUnits("[ a V ]");

        // Readout from the imaginary part of state.Vin with the same ladder; magnitudes below
        // 1e-15 show 0.0 in plain volts.
        tempvalue = Math.abs(state.Vin.Imaginary());


        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary(), 3) + "  [ V ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() / 1e3, 3) + "  [ k V ]");
        else if (tempvalue >= 1.0e6)
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() / 1e6, 3) + "  [ M V ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() * 1e3, 3) + "  [ m V ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder((state.Vin.Imaginary() * 1.0e6), 3) + "  [ \u00B5 V ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() * 1.0e9, 3) + "  [ n V ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() * 1.0e12, 3) + "  [ p V ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc4.setValue("Im{V} = " +
                    MaestroA.rounder(state.Vin.Imaginary() * 1.0e15, 3) + "  [ f V ]");
        else if (tempvalue < 1.0e-15)
            tgc4.setValue("Im{V} = 0.0" + "  [ V ]");

        // Plotting the imaginary part of the voltage phasor
        tgc4.reset();
        tgc4.setDynamics(false);
        tgc4.setYRangeMax(state.getYRangeMax(1));
        tgc4.setYRangeMin(-state.getYRangeMax(1));
        // tgc4 takes the same symmetric range as tgc3, so real and imaginary parts are drawn on
        // one scale.
        tgc4.plot(state.x, state.y2);

    }

    /**
     * Current counterpart of the voltage plot: code 3, range maximum from index 2, real part on
     * tgc3 with flag 3 and imaginary part on tgc4 with flag 4, readouts from state.Iin in amperes.
     */
    public synchronized void plotCurrentPhasor(Trans_State state) {

        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);

        // Scanning Current Phasor
        state.ScanCurrent();

        // Signal that current phasor is plotted
        state.IsPhasorPlot = 3;

        // Setting range of both graphs
        tgc3.setLabelY(2 + " " + "|V+| / Zo");
        tgc3.setTitle("Re{I (d)}");
        tgc3.setLabFlag(3);

        // As in the voltage plot, the axis prefix follows the current range maximum: a maximum of
        // 0.02 falls in the 1e-3 to 1 band and gives m A.
        if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1.0e3) || state.getYRangeMax(2) == 0.0)
            tgc3.setUnits("[ A ]");
        else if ((state.getYRangeMax(2) < 1.0e6) && state.getYRangeMax(2) >= 1.0e3)
            tgc3.setUnits("[ k A ]");
        else if (state.getYRangeMax(2) >= 1.0e6)
            tgc3.setUnits("[ M A ]");
        else if ((state.getYRangeMax(2) < 1.0) && (state.getYRangeMax(2) >= 1.0e-3))
            tgc3.setUnits("[ m A ]");
        else if ((state.getYRangeMax(2) < 1.0e-3) && (state.getYRangeMax(2) >= 1.0e-6))
            tgc3.setUnits("[ \u00B5 A ]");
        else if ((state.getYRangeMax(2) < 1.0e-6) && (state.getYRangeMax(2) >= 1.0e-9))
            tgc3.setUnits("[ n A ]");
        else if ((state.getYRangeMax(2) < 1.0e-9) && (state.getYRangeMax(2) >= 1.0e-12))
            tgc3.setUnits("[ p A ]");
        else if ((state.getYRangeMax(2) < 1.0e-12) && (state.getYRangeMax(2) >= 1.0e-15))
            tgc3.setUnits("[ f A ]");
        else if (state.getYRangeMax(2) < 1.0e-15)
            tgc3.setUnits("[ a A ]");

        double tempvalue = Math.abs(state.Iin.Real());


        // Re{I} = 0.0035 lies in the 1e-3 to 1 band and is scaled to 3.5 with the m prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real(), 3) + "  [ A ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() / 1e3, 3) + "  [ k A ]");
        else if (tempvalue >= 1.0e6)
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() / 1e6, 3) + "  [ M A ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() * 1e3, 3) + "  [ m A ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder((state.Iin.Real() * 1.0e6), 3) + "  [ \u00B5 A ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() * 1.0e9, 3) + "  [ n A ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() * 1.0e12, 3) + "  [ p A ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc3.setValue("Re{I} = " +
                    MaestroA.rounder(state.Iin.Real() * 1.0e15, 3) + "  [ f A ]");
        else if (tempvalue < 1.0e-15)
            tgc3.setValue("Re{I} = 0.0" + "  [ A ]");

        // Plotting the real part of the current phasor
        tgc3.reset();
        tgc3.setDynamics(false);
        // Range symmetric about zero from the current range maximum, so a maximum of 0.02 gives
        // -0.02 to 0.02.
        tgc3.setYRangeMax(state.getYRangeMax(2));
        tgc3.setYRangeMin(-state.getYRangeMax(2));
        tgc3.plot(state.x, state.y1);

        tgc4.setLabelY(2 + " " + "|V+| / Zo");
        tgc4.setTitle("Im{I (d)}");
        tgc4.setLabFlag(4);

        // Same unit rule for the imaginary graph.
        if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1.0e3) || state.getYRangeMax(2) == 0.0)
            tgc4.setUnits("[ A ]");
        else if ((state.getYRangeMax(2) < 1.0e6) && state.getYRangeMax(2) >= 1.0e3)
            tgc4.setUnits("[ k A ]");
        else if (state.getYRangeMax(2) >= 1.0e6)
            tgc4.setUnits("[ M A ]");
        else if ((state.getYRangeMax(2) < 1.0) && (state.getYRangeMax(2) >= 1.0e-3))
            tgc4.setUnits("[ m A ]");
        else if ((state.getYRangeMax(2) < 1.0e-3) && (state.getYRangeMax(2) >= 1.0e-6))
            tgc4.setUnits("[ \u00B5 A ]");
        else if ((state.getYRangeMax(2) < 1.0e-6) && (state.getYRangeMax(2) >= 1.0e-9))
            tgc4.setUnits("[ n A ]");
        else if ((state.getYRangeMax(2) < 1.0e-9) && (state.getYRangeMax(2) >= 1.0e-12))
            tgc4.setUnits("[ p A ]");
        else if ((state.getYRangeMax(2) < 1.0e-12) && (state.getYRangeMax(2) >= 1.0e-15))
            tgc4.setUnits("[ f A ]");
        else if (state.getYRangeMax(2) < 1.0e-15)
            tgc4.setUnits("[ a A ]");

        tempvalue = Math.abs(state.Iin.Imaginary());

        // Im{I} = 4.2e-8 lies in the 1e-9 to 1e-6 band and shows as 42 with the n prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary(), 3) + "  [ A ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() / 1e3, 3) + "  [ k A ]");
        else if (tempvalue >= 1.0e6)
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() / 1e6, 3) + "  [ M A ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() * 1e3, 3) + "  [ m A ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder((state.Iin.Imaginary() * 1.0e6), 3) + "  [ \u00B5 A ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() * 1.0e9, 3) + "  [ n A ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() * 1.0e12, 3) + "  [ p A ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc4.setValue("Im{I} = " +
                    MaestroA.rounder(state.Iin.Imaginary() * 1.0e15, 3) + "  [ f A ]");
        else if (tempvalue < 1.0e-15)
            tgc4.setValue("Im{I} = 0.0" + "  [ A ]");


        // Plotting the imaginary part of the current phasor
        tgc4.reset();
        tgc4.setDynamics(false);
        tgc4.setYRangeMax(state.getYRangeMax(2));
        tgc4.setYRangeMin(-state.getYRangeMax(2));
        tgc4.plot(state.x, state.y2);
    }

    /**
     * Draws the standing wave pattern: code 1, the voltage magnitude along the line on tgc3 and
     * the current magnitude on tgc4, each with a range from zero to the maximum at index 1 or 2.
     */
    public synchronized void plotVoltageCurrent(Trans_State state) {

        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);

        // Scanning voltage and current magnitudes
        state.ScanVoltageCurrent();

        // Signal that the standing wave pattern is plotted
        state.IsPhasorPlot = 1;

        tgc3.setLabelY(2 + " " + "|V+|");
        tgc3.setTitle("| V(d) |");
        tgc3.setLabFlag(5);

        // Units follow the voltage range maximum, as in the voltage phasor plot.
        if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1.0e3) || state.getYRangeMax(1) == 0.0)
            tgc3.setUnits("[ V ]");
        else if ((state.getYRangeMax(1) < 1.0e6) && state.getYRangeMax(1) >= 1.0e3)
            tgc3.setUnits("[ k V ]");
        else if (state.getYRangeMax(1) >= 1.0e6)
            tgc3.setUnits("[ M V ]");
        else if ((state.getYRangeMax(1) < 1.0) && (state.getYRangeMax(1) >= 1.0e-3))
            tgc3.setUnits("[ m V ]");
        else if ((state.getYRangeMax(1) < 1.0e-3) && (state.getYRangeMax(1) >= 1.0e-6))
            tgc3.setUnits("[ \u00B5 V ]");
        else if ((state.getYRangeMax(1) < 1.0e-6) && (state.getYRangeMax(1) >= 1.0e-9))
            tgc3.setUnits("[ n V ]");
        else if ((state.getYRangeMax(1) < 1.0e-9) && (state.getYRangeMax(1) >= 1.0e-12))
            tgc3.setUnits("[ p V ]");
        else if ((state.getYRangeMax(1) < 1.0e-12) && (state.getYRangeMax(1) >= 1.0e-15))
            tgc3.setUnits("[ f V ]");
        else if (state.getYRangeMax(1) < 1.0e-15)
            tgc3.setUnits("[ a V ]");


        // Plotting the voltage magnitude
        tgc3.reset();
        tgc3.setDynamics(false);
        tgc3.setYRangeMax(state.getYRangeMax(1));
        // The lower bound is zero, unlike the phasor plots which use minus the maximum, matching a
        // curve of magnitudes.
        tgc3.setYRangeMin(0);
        tgc3.plot(state.x, state.y1);


        // Rectangular to polar ( V )
        double tempvalue = Complex.Magnitude(state.Vin);

        // The magnitude from Complex.Magnitude is used directly, with no absolute value, and here
        // the readout is set after plotting; a magnitude of 1.2e4 lies in the 1e3 to 1e6 band and
        // shows as 12 with the k prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue, 3) + "  [ V ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue / 1e3, 3) + "  [ k V ]");
        else if (tempvalue >= 1.0e6)
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue / 1e6, 3) + "  [ M V ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue * 1e3, 3) + "  [ m V ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc3.setValue("| V | = " +
                    MaestroA.rounder((tempvalue * 1.0e6), 3) + "  [ \u00B5 V ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue * 1.0e9, 3) + "  [ n V ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue * 1.0e12, 3) + "  [ p V ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc3.setValue("| V | = " +
                    MaestroA.rounder(tempvalue * 1.0e15, 3) + "  [ f V ]");
        else if (tempvalue < 1.0e-15)
            tgc3.setValue("| V | = 0.0" + "  [ V ]");

        // The lower graph shows |I(d)| with Y label 2 |V+| / Zo and label flag 6.
        tgc4.setLabelY(2 + " " + "|V+| / Zo");
        tgc4.setTitle("| I (d) |");
        tgc4.setLabFlag(6);

        if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1.0e3) || state.getYRangeMax(2) == 0.0)
            tgc4.setUnits("[ A ]");
        else if ((state.getYRangeMax(2) < 1.0e6) && state.getYRangeMax(2) >= 1.0e3)
            tgc4.setUnits("[ k A ]");
        else if (state.getYRangeMax(2) >= 1.0e6)
            tgc4.setUnits("[ M A ]");
        else if ((state.getYRangeMax(2) < 1.0) && (state.getYRangeMax(2) >= 1.0e-3))
            tgc4.setUnits("[ m A ]");
        else if ((state.getYRangeMax(2) < 1.0e-3) && (state.getYRangeMax(2) >= 1.0e-6))
            tgc4.setUnits("[ \u00B5 A ]");
        else if ((state.getYRangeMax(2) < 1.0e-6) && (state.getYRangeMax(2) >= 1.0e-9))
            tgc4.setUnits("[ n A ]");
        else if ((state.getYRangeMax(2) < 1.0e-9) && (state.getYRangeMax(2) >= 1.0e-12))
            tgc4.setUnits("[ p A ]");
        else if ((state.getYRangeMax(2) < 1.0e-12) && (state.getYRangeMax(2) >= 1.0e-15))
            tgc4.setUnits("[ f A ]");
        else if (state.getYRangeMax(2) < 1.0e-15)
            tgc4.setUnits("[ a A ]");


        // Rectangular to polar ( I )
        tempvalue = Complex.Magnitude(state.Iin);

        // Same ladder for the magnitude of state.Iin; 0.5 A lies in the 1e-3 to 1 band and shows
        // as 500 with the m prefix.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue, 3) + "  [ A ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue / 1e3, 3) + "  [ k A ]");
        else if (tempvalue >= 1.0e6)
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue / 1e6, 3) + "  [ M A ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue * 1e3, 3) + "  [ m A ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc4.setValue("| I | = " +
                    MaestroA.rounder((tempvalue * 1.0e6), 3) + "  [ \u00B5 A ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue * 1.0e9, 3) + "  [ n A ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue * 1.0e12, 3) + "  [ p A ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc4.setValue("| I | = " +
                    MaestroA.rounder(tempvalue * 1.0e15, 3) + "  [ f A ]");
        else if (tempvalue < 1.0e-15)
            tgc4.setValue("| I | = 0.0" + "  [ A ]");

        // Plotting the current magnitude
        tgc4.reset();
        tgc4.setDynamics(false);
        tgc4.setYRangeMax(state.getYRangeMax(2));
        // Range from zero to the current range maximum at index 2.
        tgc4.setYRangeMin(0);
        tgc4.plot(state.x, state.y2);
    }

    /**
     * Draws average power along the line on tgc3 and the magnitude of the reflection coefficient
     * on tgc2, with code 7; the power graph uses the range maximum at index 4.
     */
    public synchronized void plotPower(Trans_State state) {

        setFont(symbolfont);
        String alpha = "\u03B1";
        String lambda = "\u03BB";
        String Ohm = "\u03A9";
        String infinity = "\u221e";
        String Gamma = "\u0393";
        setFont(labfont);

        // Scanning Power
        state.ScanPower();

        // Signal that power is plotted
        state.IsPhasorPlot = 7;

        tgc3.setLabelY("|V+|\u00B2 / Zo");
        tgc3.setTitle("< P(d) >");
        // Units follow the range maximum at index 4: a maximum of 250 stays in plain watts, while
        // 2.5e4 gives k W.
        tgc3.setLabFlag(7);

        // Choosing units from the power range maximum

        if ((state.getYRangeMax(4) >= 1.0 && state.getYRangeMax(4) < 1.0e3) || state.getYRangeMax(4) == 0.0)
            tgc3.setUnits("[ W ]");
        else if ((state.getYRangeMax(4) < 1.0e6) && state.getYRangeMax(4) >= 1.0e3)
            tgc3.setUnits("[ k W ]");
        else if (state.getYRangeMax(4) >= 1.0e6)
            tgc3.setUnits("[ M W ]");
        else if ((state.getYRangeMax(4) < 1.0) && (state.getYRangeMax(4) >= 1.0e-3))
            tgc3.setUnits("[ m W ]");
        else if ((state.getYRangeMax(4) < 1.0e-3) && (state.getYRangeMax(4) >= 1.0e-6))
            tgc3.setUnits("[ \u00B5 W ]");
        else if ((state.getYRangeMax(4) < 1.0e-6) && (state.getYRangeMax(4) >= 1.0e-9))
            tgc3.setUnits("[ n W ]");
        else if ((state.getYRangeMax(4) < 1.0e-9) && (state.getYRangeMax(4) >= 1.0e-12))
            tgc3.setUnits("[ p W ]");
        else if ((state.getYRangeMax(4) < 1.0e-12) && (state.getYRangeMax(4) >= 1.0e-15))
            tgc3.setUnits("[ f W ]");
        else if (state.getYRangeMax(4) < 1.0e-15)
            tgc3.setUnits("[ a W ]");


        // Plotting the power
        tgc3.reset();
        tgc3.setDynamics(false);
        // Range from zero to the power range maximum.
        tgc3.setYRangeMax(state.getYRangeMax(4));
        tgc3.setYRangeMin(0);
        tgc3.plot(state.x, state.y1);


        // time average Power
        double tempvalue = state.Power_flow;

        // Power_flow is used without an absolute value, so its sign decides the branch: 0.04 shows
        // as 40 with the m prefix, while any negative value skips every band and reaches the last
        // branch, which prints 0.0 W.
        if ((tempvalue >= 1.0 && tempvalue < 1.0e3) || tempvalue == 0.0)
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue, 3) + "  [ W ]");
        else if ((tempvalue < 1.0e6) && tempvalue >= 1.0e3)
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue / 1e3, 3) + "  [ k W ]");
        else if (tempvalue >= 1.0e6)
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue / 1e6, 3) + "  [ M W ]");
        else if ((tempvalue < 1.0) && (tempvalue >= 1.0e-3))
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue * 1e3, 3) + "  [ m W ]");
        else if ((tempvalue < 1.0e-3) && (tempvalue >= 1.0e-6))
            tgc3.setValue("< P > = " +
                    MaestroA.rounder((tempvalue * 1.0e6), 3) + "  [ \u00B5 W ]");
        else if ((tempvalue < 1.0e-6) && (tempvalue >= 1.0e-9))
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue * 1.0e9, 3) + "  [ n W ]");
        else if ((tempvalue < 1.0e-9) && (tempvalue >= 1.0e-12))
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue * 1.0e12, 3) + "  [ p W ]");
        else if ((tempvalue < 1.0e-12) && (tempvalue >= 1.0e-15))
            tgc3.setValue("< P > = " +
                    MaestroA.rounder(tempvalue * 1.0e15, 3) + "  [ f W ]");
        else if (tempvalue < 1.0e-15)
            tgc3.setValue("< P > = 0.0" + "  [ W ]");

        // The lower graph reuses tgc2 with a blank label and unit and the same flag number 7 as
        // tgc3.
        tgc2.setLabelY(" ");
        tgc2.setUnits(" ");
        tgc2.setTitle("| " + Gamma + "(d) |");
        tgc2.reset();
        tgc2.setDynamics(false);
        tgc2.setLabFlag(7);

        // The range is 0 to 1, or 0 to 2.414 with a warning label when state.IsLargerThanOne is
        // set; the zero lower bound is set outside the if, so it applies in both cases.
        if (state.IsLargerThanOne) {
            tgc2.setYRangeMax(2.414);
            tgc2.setLabelY("| " + Gamma + " | > 1.0 !!!");
        } else
            tgc2.setYRangeMax(1.0);
        tgc2.setYRangeMin(0);
        tgc2.plot(state.x, state.y2);
        // The readout uses state.GammaL, not the state.Gammain shown by the reflection coefficient
        // plot, rounded with 8.
        tgc2.setValue("| " + Gamma + " | = " + MaestroA.rounder(Complex.Magnitude(state.GammaL), 8));
    }
}
