/*
 * Builds a 320 by 430 internal window that has two side-by-side repeating lists, LOOP_GRP and
 * LOOP_PLU, two initially hidden buttons above them and a bottom row of two text labels and two
 * buttons. creerChamps constructs the top-level control objects. The window's initialiserObjet
 * then configures each one and registers it by name with ajouter, so creerChamps must run first or
 * those calls dereference null fields. Each list creates its row fields and attributes when it is
 * constructed and wires them in its initialiserSousObjets, which its own initialiserObjet calls
 * after setting the list's properties. declarerGlobale creates two window-level variables, init
 * shows an info dialog, and the single event handler is the long press on LOOP_GRP.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;
import fr.pcsoft.wdjava.framework.ihm.WDGroupe;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

/**
 * Holds one field per top-level control plus the shared group. The controls are inner classes, so
 * each can reach this window through GWDFIIW_Acc_Add.this while it configures itself.
 */
public class GWDFIIW_Acc_Add extends WDFenetreInterne
{

	// Déclaration des variables globales.
	public WDObjet vWD_InitBusy = WDVarNonAllouee.ref;
	/**
	 * Both globals hold WDVarNonAllouee.ref until declarerGlobale assigns a WDBooleen and a
	 * WDEntier. init writes vWD_InitBusy, so declarerGlobale has to have run before init.
	 */
	public WDObjet vWD_LastSelection = WDVarNonAllouee.ref;
	// Déclaration éléments
	public WDGroupe mWD_STCColorInvert;
	public GWDBTN_Back mWD_BTN_Back;
	/**
	 * Bottom-left button labelled End. It starts at x -10 with width 257, so it spans x -10 to 247
	 * and overlaps the strip used by STC_Quantity (0 to 52) and STC_CurrentPLU (54 to 237). Its
	 * altitude 1 is the lowest value in that row.
	 */
	class GWDBTN_Back extends WDBouton
	{
		/**
		 * Only delegates to the base class; this button has no sub-objects of its own.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the control to its owning internal window through the outer instance. Each
			// button, label and list field in this class does this before its other setters.
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591759811737L);
			setChecksum("606053576");
			setNom("BTN_Back");
			setType(4);
			setLibelle("End");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-10, 375);
			setTailleInitiale(257, 58);
			setPlan(0);
			setAncrage(9);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			// The same nine-entry array and the same four sizes are passed by every button in this
			// class.
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			// Resolves to the empty override below, so this button enables no listener and carries
			// no event code in this class.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDBTN_X mWD_BTN_X;
	/**
	 * Bottom-right button with an empty label and an image instead. Its x of 240 plus a width of
	 * 80 ends at 320, the window's initial width.
	 */
	class GWDBTN_X extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591759877273L);
			setChecksum("606119112");
			setNom("BTN_X");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(240, 377);
			setTailleInitiale(80, 55);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("E:\\My Mobile Projects\\My_Project_Issue2\\buttons-exit.gif?E5", 0, 1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("E:\\My Mobile Projects\\Handheld testcase\\ActivAndroid 2_Btn_Std_BA2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			// Like BTN_Back, activerEcoute is empty here, so no handler is attached.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDSTC_CurrentPLU mWD_STC_CurrentPLU;
	/**
	 * Text label between STC_Quantity and BTN_X: x 54 plus width 183 ends at 237, leaving 3 units
	 * before BTN_X at 240. Its text starts empty, and no code in this class writes to it.
	 */
	class GWDSTC_CurrentPLU extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591759942809L);
			setChecksum("606184192");
			setNom("STC_CurrentPLU");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(54, 387);
			setTailleInitiale(183, 37);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setAncrage(9);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, -1, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDSTC_Quantity mWD_STC_Quantity;
	/**
	 * Leftmost label of the bottom row, 52 wide from x 0. It uses a larger font size (-15.0) than
	 * STC_CurrentPLU (-9.0) and also starts with empty text.
	 */
	class GWDSTC_Quantity extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591760008345L);
			setChecksum("606249728");
			setNom("STC_Quantity");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(0, 386);
			setTailleInitiale(52, 37);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setAncrage(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, -1, creerPolice("Droid Sans", -15.0, 1), 3);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDLOOP_PLU mWD_LOOP_PLU;
	/**
	 * Right-hand list: x 157 plus width 160 ends at 317, two units right of LOOP_GRP, which ends
	 * at 155. Each row holds three fields, of which only PLUName starts visible, plus three
	 * attributes bound to those fields' values.
	 */
	class GWDLOOP_PLU extends WDZoneRepetee
	{
		/**
		 * Row attributes and fields are instantiated as field initialisers when creerChamps
		 * constructs the list. They stay unconfigured until initialiserSousObjets calls their
		 * initialiserObjet.
		 */
		public GWDAttPLUName mWD_AttPLUName = new GWDAttPLUName();
		class GWDAttPLUName extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttPLUName");
				// By the time this runs, every field initialiser of the list has completed, so
				// mWD_PLUName is already a constructed object even though it is declared after
				// this attribute.
				setChampAssocie(GWDLOOP_PLU.this.mWD_PLUName);
				// PROP_VALEUR ties the attribute to the field's value property, as it does for the
				// other two attributes of this list.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the list's activerEcoute, not a method of the attribute. For LOOP_PLU that
				// override is empty, so the call has no effect here.
				GWDLOOP_PLU.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAttPLUGRPSort mWD_AttPLUGRPSort = new GWDAttPLUGRPSort();
		class GWDAttPLUGRPSort extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttPLUGRPSort");
				// Binds to mWD_PLUGRPSort, a field that starts hidden, so the attribute carries a
				// value that is not shown in the row.
				setChampAssocie(GWDLOOP_PLU.this.mWD_PLUGRPSort);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_PLU.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAttPLUPK mWD_AttPLUPK = new GWDAttPLUPK();
		class GWDAttPLUPK extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttPLUPK");
				// Same late binding to the hidden mWD_PLUPK field.
				setChampAssocie(GWDLOOP_PLU.this.mWD_PLUPK);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_PLU.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDPLUPK mWD_PLUPK = new GWDPLUPK();
		/**
		 * Hidden field placed at y 60, below the 44-high row rectangle. setVisibleInitial(false)
		 * keeps it out of view while AttPLUPK is bound to its value.
		 */
		class GWDPLUPK extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				setQuid(2487263591760336041L);
				setChecksum("606577424");
				setNom("PLUPK");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("PK");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 60);
				setTailleInitiale(73, 29);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDPLUName mWD_PLUName = new GWDPLUName();
		/**
		 * The only visible field of a LOOP_PLU row. At (2, 2) with size 157 by 40 it ends at x 159
		 * and y 42, inside the 158 by 44 row rectangle offset by 1.
		 */
		class GWDPLUName extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				// Dereferences the window's group field, which creerChamps constructs before
				// constructing this list.
				setGroupe(GWDFIIW_Acc_Add.this.mWD_STCColorInvert);
				setQuid(2487263591760467113L);
				setChecksum("606708496");
				setNom("PLUName");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Name");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(157, 40);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDPLUGRPSort mWD_PLUGRPSort = new GWDPLUGRPSort();
		/**
		 * Hidden like PLUPK; its value is reached only through AttPLUGRPSort.
		 */
		class GWDPLUGRPSort extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				setQuid(2487263591760401577L);
				setChecksum("606642960");
				setNom("PLUGRPSort");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Sort");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(98, 13);
				setTailleInitiale(70, 29);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		// Appel de l'initialisation des sous-objets.
		@Override
		public void initialiserSousObjets()
		{
			// Attributes come first, then fields, each configured with initialiserObjet before it
			// is registered. Fields are registered as PLUPK, PLUGRPSort, PLUName, which is not
			// their declaration order, each under the name its setNom uses. creerAttributAuto runs
			// last, after every explicit attribute and field is in.
			super.initialiserSousObjets();
			mWD_AttPLUName.initialiserObjet();
			ajouterAttributZR(mWD_AttPLUName);
			mWD_AttPLUGRPSort.initialiserObjet();
			ajouterAttributZR(mWD_AttPLUGRPSort);
			mWD_AttPLUPK.initialiserObjet();
			ajouterAttributZR(mWD_AttPLUPK);
			mWD_PLUPK.initialiserObjet();
			ajouterChamp("PLUPK", mWD_PLUPK);
			mWD_PLUGRPSort.initialiserObjet();
			ajouterChamp("PLUGRPSort", mWD_PLUGRPSort);
			mWD_PLUName.initialiserObjet();
			ajouterChamp("PLUName", mWD_PLUName);
			creerAttributAuto();
		}

		/**
		 * The window calls this once from its initialiserObjet. The list's own properties are set
		 * before any of its row parts are configured.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			// The row rectangle of 158 by 44 at offset 1 fits the list's 160 width (1 + 158 =
			// 159). setParamAffichage below repeats the same 158 by 44 size.
			setRectCompPrincipal(1, 1, 158, 44);
			setQuid(2487263591760073881L);
			setChecksum("606328777");
			setNom("LOOP_PLU");
			setType(30);
			setLibelle("");
			// Unlike LOOP_GRP, which calls setMenuContextuelSysteme, this list passes null here.
			setMenuContextuel(null);
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(157, 40);
			setTailleInitiale(160, 338);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(2);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(-1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 158, 44);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(2, -1, 1644825, 0, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 1, 5);
			setStyleSeparateurVerticaux(true, 1644825);
			setStyleSeparateurHorizontaux(0, 16777215);
			setCouleurCellule(-1, -1, 0, 47102);
			setDessinerLigneVide(false);
			activerEcoute();
			// Runs after the list's setters and activerEcoute, and before terminerInitialisation,
			// so the list finishes only once its attributes and fields are attached.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDLOOP_GRP mWD_LOOP_GRP;
	/**
	 * Left-hand list, from x 0 with width 155, starting at y 40 directly under BTN_TAG, which
	 * spans y 0 to 40. Unlike LOOP_PLU, it reacts to a long press.
	 */
	class GWDLOOP_GRP extends WDZoneRepetee
	{
		public GWDAttGRPName mWD_AttGRPName = new GWDAttGRPName();
		class GWDAttGRPName extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttGRPName");
				// Same late binding as in LOOP_PLU: mWD_GRPName is read here, after every field
				// initialiser of this list has run.
				setChampAssocie(GWDLOOP_GRP.this.mWD_GRPName);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls GWDLOOP_GRP.activerEcoute, which has a body in this list.
				GWDLOOP_GRP.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAttGRPPK mWD_AttGRPPK = new GWDAttGRPPK();
		class GWDAttGRPPK extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttGRPPK");
				setChampAssocie(GWDLOOP_GRP.this.mWD_GRPPK);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_GRP.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAttGRPRowNum mWD_AttGRPRowNum = new GWDAttGRPRowNum();
		class GWDAttGRPRowNum extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("AttGRPRowNum");
				setChampAssocie(GWDLOOP_GRP.this.mWD_GRPRowNum);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_GRP.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDGRPName mWD_GRPName = new GWDGRPName();
		/**
		 * Visible name field of a LOOP_GRP row: (2, 2) plus 146 by 36 ends at (148, 38), inside
		 * the 153 by 40 row rectangle.
		 */
		class GWDGRPName extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				// The second member of STCColorInvert, alongside PLUName.
				setGroupe(GWDFIIW_Acc_Add.this.mWD_STCColorInvert);
				setQuid(2487263591760794793L);
				setChecksum("607036176");
				setNom("GRPName");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("GRPName");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(146, 36);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDGRPPK mWD_GRPPK = new GWDGRPPK();
		/**
		 * Hidden key field, bound through AttGRPPK.
		 */
		class GWDGRPPK extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				setQuid(2487263591760860329L);
				setChecksum("607101712");
				setNom("GRPPK");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("PK");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(9, 46);
				setTailleInitiale(98, 36);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDGRPRowNum mWD_GRPRowNum = new GWDGRPRowNum();
		/**
		 * Starts visible, unlike GRPPK, and is bound through AttGRPRowNum.
		 */
		class GWDGRPRowNum extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
				setQuid(2487263591760925865L);
				setChecksum("607167248");
				setNom("GRPRowNum");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("GRPRowNum");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(9, 84);
				setTailleInitiale(116, 42);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		// Appel de l'initialisation des sous-objets.
		@Override
		public void initialiserSousObjets()
		{
			// Same sequence as LOOP_PLU: three attributes, then three fields registered as
			// GRPName, GRPPK and GRPRowNum in declaration order, then creerAttributAuto.
			super.initialiserSousObjets();
			mWD_AttGRPName.initialiserObjet();
			ajouterAttributZR(mWD_AttGRPName);
			mWD_AttGRPPK.initialiserObjet();
			ajouterAttributZR(mWD_AttGRPPK);
			mWD_AttGRPRowNum.initialiserObjet();
			ajouterAttributZR(mWD_AttGRPRowNum);
			mWD_GRPName.initialiserObjet();
			ajouterChamp("GRPName", mWD_GRPName);
			mWD_GRPPK.initialiserObjet();
			ajouterChamp("GRPPK", mWD_GRPPK);
			mWD_GRPRowNum.initialiserObjet();
			ajouterChamp("GRPRowNum", mWD_GRPRowNum);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			// The row rectangle of 153 by 40 at offset 1 fits the 155-wide list (1 + 153 = 154).
			setRectCompPrincipal(1, 1, 153, 40);
			setQuid(2487263591760532649L);
			setChecksum("606786344");
			setNom("LOOP_GRP");
			setType(30);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0, 40);
			setTailleInitiale(155, 338);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(2);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(-1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 153, 40);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(2, -1, 1644825, 0, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 1, 5);
			setStyleSeparateurVerticaux(true, 1644825);
			setStyleSeparateurHorizontaux(0, 16777215);
			setCouleurCellule(-1, -1, 0, 47102);
			setDessinerLigneVide(false);
			activerEcoute();
			// Attribute initialisation inside this call reaches activerEcoute again through
			// GWDLOOP_GRP.this.
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Runs on a long press on the list. super.appuiLong runs first. titreSuivant is called
		 * just before info so it pairs with this dialog, which shows Click a group under the title
		 * Group info.
		 */
		@Override
		public void appuiLong()
		{
			super.appuiLong();
			WDAPIFenetre.titreSuivant("Group info.");
			WDAPIDialogue.info("Click a group");
		}

		// Active l'écoute de l'appui long pour appuiLong().
		@Override
		public void activerEcoute()
		{
			// Runs once from initialiserObjet before initialiserSousObjets, and again from each of
			// the three attribute initialisers. It is the only activerEcoute in the class with a
			// body.
			activerEcouteurLongPress();
		}
	}
	public GWDBTN_TAG mWD_BTN_TAG;
	/**
	 * Hidden top-left button labelled Tag, spanning x -3 to 158. Together with BTN_PROMO, which
	 * spans 154 to 320, it covers the 40-high strip above the two lists. No code in this class
	 * makes either button visible.
	 */
	class GWDBTN_TAG extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591760991401L);
			setChecksum("607233240");
			setNom("BTN_TAG");
			setType(4);
			setLibelle("Tag");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-3, 0);
			setTailleInitiale(161, 40);
			setPlan(0);
			setAncrage(9);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			// Empty activerEcoute again, so no click handling is attached to this button.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDBTN_PROMO mWD_BTN_PROMO;
	/**
	 * Hidden top-right button labelled Promo. Its x of 154 plus a width of 166 ends at the 320
	 * window edge.
	 */
	class GWDBTN_PROMO extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Acc_Add.this.getWDFenetreInterneThis());
			setQuid(2487263591761056937L);
			setChecksum("607298776");
			setNom("BTN_PROMO");
			setType(4);
			setLibelle("Promo");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(154, 0);
			setTailleInitiale(166, 40);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(8);
			// The first anchoring rate is 0 here, whereas every other control in this class passes
			// 1000 for all four.
			setTauxAncrage(0, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -13.0, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	// Appel de l'initialisation des champs/sous-éléments.
	@Override
	protected void creerChamps()
	{
		// Only constructs; nothing is configured or added until initialiserObjet. The group is
		// built first because PLUName and GRPName later read it. Constructing each list also
		// constructs its row attributes and fields.
		mWD_STCColorInvert = new WDGroupe();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_BTN_X = new GWDBTN_X();
		mWD_STC_CurrentPLU = new GWDSTC_CurrentPLU();
		mWD_STC_Quantity = new GWDSTC_Quantity();
		mWD_LOOP_PLU = new GWDLOOP_PLU();
		mWD_LOOP_GRP = new GWDLOOP_GRP();
		mWD_BTN_TAG = new GWDBTN_TAG();
		mWD_BTN_PROMO = new GWDBTN_PROMO();
	}

	// Déclaration des variables globales.
	@Override
	public void declarerGlobale(WDObjet[] tabParamNonRef)
	{
		// Replaces the WDVarNonAllouee.ref values with typed variables and registers them by name:
		// InitBusy starts false and LastSelection starts at 1. The parameter array is not read.
		vWD_InitBusy = new WDBooleen();
		vWD_InitBusy.setValeur(false);
		ajouterVariableGlobale("InitBusy", vWD_InitBusy);
		vWD_LastSelection = new WDEntier();
		vWD_LastSelection.setValeur(1);
		ajouterVariableGlobale("LastSelection", vWD_LastSelection);
	}

	/**
	 * Empty at window level, so the activerEcoute calls in the window's initialiserObjet enable no
	 * listener for the window itself.
	 */
	@Override
	public void activerEcoute()
	{
	}

	// Appel de l'initialisation de l'exécution de la fenêtre.
	@Override
	public void init()
	{
		// super.init runs first. InitBusy is then set true and back to false with nothing in
		// between, so after init it holds false, as declarerGlobale left it. The info dialog with
		// the text CHECKA follows.
		super.init();
		vWD_InitBusy.setValeur(true);
		vWD_InitBusy.setValeur(false);
		WDAPIDialogue.info("CHECKA");
	}

	// Appel de l'initialisation de la création de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		// Sets the window's name, type and sizes, starting at 320 by 430. For each control it
		// calls initialiserObjet and then ajouter under the same name the control's setNom uses.
		super.initialiserObjet();
		setQuid(2487263591759680665L);
		setChecksum("610540689");
		setNom("IW_Acc_Add");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setTailleInitiale(320, 430);
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		activerEcoute();
		mWD_STCColorInvert.init("STCColorInvert");
		ajouter("STCColorInvert", mWD_STCColorInvert);
		activerEcoute();
		mWD_STCColorInvert.init("STCColorInvert");
		ajouter("STCColorInvert", mWD_STCColorInvert);
		// The bottom-row controls are configured and added first, in the same order creerChamps
		// constructs them.
		mWD_BTN_Back.initialiserObjet();
		ajouter("BTN_Back", mWD_BTN_Back);
		mWD_BTN_X.initialiserObjet();
		ajouter("BTN_X", mWD_BTN_X);
		mWD_STC_CurrentPLU.initialiserObjet();
		ajouter("STC_CurrentPLU", mWD_STC_CurrentPLU);
		mWD_STC_Quantity.initialiserObjet();
		ajouter("STC_Quantity", mWD_STC_Quantity);
		// The loopers are initialised after the group above, because their row fields call
		// setGroupe on it.
		mWD_LOOP_PLU.initialiserObjet();
		// By this point the list's initialiserObjet has also configured and registered its row
		// attributes and fields.
		ajouter("LOOP_PLU", mWD_LOOP_PLU);
		mWD_LOOP_GRP.initialiserObjet();
		ajouter("LOOP_GRP", mWD_LOOP_GRP);
		// BTN_TAG and BTN_PROMO are added last, and both start hidden.
		mWD_BTN_TAG.initialiserObjet();
		ajouter("BTN_TAG", mWD_BTN_TAG);
		mWD_BTN_PROMO.initialiserObjet();
		ajouter("BTN_PROMO", mWD_BTN_PROMO);
		// Runs only after every control has been configured and added.
		terminerInitialisation();
	}

	/**
	 * Opens the local procedure LoadGRPLooper with initExecProcLocale and closes it with
	 * finExecProcLocale, with no statement between the two calls.
	 */
	public void fWD_loadGRPLooper()
	{
		initExecProcLocale("LoadGRPLooper");
		finExecProcLocale();
	}

	/**
	 * Same pairing for LoadPLULooper: one initExecProcLocale matched by one finExecProcLocale,
	 * with nothing run in between.
	 */
	public void fWD_loadPLULooper()
	{
		initExecProcLocale("LoadPLULooper");
		finExecProcLocale();
	}

}
