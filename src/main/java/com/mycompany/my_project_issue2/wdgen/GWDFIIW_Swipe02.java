/*
 * Builds an internal window holding a title label, a looper (repeating row list) and a Back
 * button, and fills the looper with 100 generated rows on startup. creerChamps instantiates the
 * three controls, and initialiserObjet then configures each one and registers it with the window
 * by name, so creerChamps must run before initialiserObjet. The looper's own constructor builds
 * its two row attributes and two row labels, and its initialiserSousObjets binds each attribute to
 * one label's value. init runs the framework setup and then fWD_load_Looper2, which adds rows
 * through the framework's looper API.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

public class GWDFIIW_Swipe02 extends WDFenetreInterne {
	/**
	 * The looper keeps its four sub-controls in fields assigned in its constructor, so they exist
	 * before initialiserSousObjets configures and registers them.
	 */
	class GWDLOOP_Test2 extends WDZoneRepetee {
		class GWDSTC2_Value02 extends WDLibelle {
			public void activerEcoute() {
			}


			/**
			 * Reaches the enclosing window through GWDFIIW_Swipe02.this, so this label can only be
			 * built as an inner instance of that window.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Swipe02.this.getWDFenetreInterneThis());
				setQuid(2486535852548554593L);
				setChecksum("653260776");
				setNom("STC2_Value02");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Static");
				setNote("");
				setEtatInitial(0);
				// Sits at x 191 with width 116, so it covers x 191 to 307 inside the 356-pixel row
				// set by setRectCompPrincipal; STC2_Value01 covers x 2 to 118 in the same row.
				setPositionInitiale(191,20);
				setTailleInitiale(116,21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000,1000,1000,1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0,-1,creerPolice("Droid Sans",-9.0,0),3);
				setCadreExterieur(1,-1,14540253,6118749,4,4);
				activerEcoute();
				terminerInitialisation();
			}


			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

		}




		/**
		 * Binds its looper column to the value property of STC2_Value02, so the value stored for
		 * this attribute in each row is what that label shows.
		 */
		class GWDATT_Attribute2 extends WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Attribute2");
				// The label field is already non-null because the looper constructor creates it,
				// even though the label's own initialiserObjet runs later in
				// initialiserSousObjets.
				setChampAssocie(GWDLOOP_Test2.this.mWD_STC2_Value02);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Test2.this.activerEcoute();
				terminerInitialisation();
			}


			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

		}




		/**
		 * Same binding as GWDATT_Attribute2, but to the value property of STC2_Value01.
		 */
		class GWDATT_Attribute1 extends WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Attribute1");
				setChampAssocie(GWDLOOP_Test2.this.mWD_STC2_Value01);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Test2.this.activerEcoute();
				terminerInitialisation();
			}


			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

		}




		class GWDSTC2_Value01 extends WDLibelle {
			public void activerEcoute() {
			}


			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Swipe02.this.getWDFenetreInterneThis());
				setQuid(2486535839663321390L);
				setChecksum("652929458");
				setNom("STC2_Value01");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Static");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2,20);
				setTailleInitiale(116,21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000,1000,1000,1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0,-1,creerPolice("Droid Sans",-9.0,0),3);
				setCadreExterieur(1,-1,14540253,6118749,4,4);
				activerEcoute();
				terminerInitialisation();
			}


			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

		}




		public GWDATT_Attribute2 mWD_ATT_Attribute2;
		public GWDATT_Attribute1 mWD_ATT_Attribute1;
		public GWDSTC2_Value02 mWD_STC2_Value02;
		public GWDSTC2_Value01 mWD_STC2_Value01;

		/**
		 * Creates the sub-controls but does not configure them; configuration waits until the
		 * looper's initialiserObjet calls initialiserSousObjets.
		 */
		public GWDLOOP_Test2() {
			mWD_ATT_Attribute1 = new GWDATT_Attribute1();
			mWD_ATT_Attribute2 = new GWDATT_Attribute2();
			mWD_STC2_Value01 = new GWDSTC2_Value01();
			mWD_STC2_Value02 = new GWDSTC2_Value02();
		}

		public void activerEcoute() {
		}


		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Swipe02.this.getWDFenetreInterneThis());
			// Row area starts at (1,1) and is 356 by 64, which fits inside the looper's 358-pixel
			// width with a 1-pixel margin on each side.
			setRectCompPrincipal(1,1,356,64);
			setQuid(2486534422322801274L);
			setChecksum("651629004");
			setNom("LOOP_Test2");
			setType(30);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at y 41 with height 319, so it spans y 41 to 360, below the title label (y 0
			// to 21) and above the Back button starting at y 371.
			setPositionInitiale(0,41);
			setTailleInitiale(358,319);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(2);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,1,356,64);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice("Droid Sans",-9.0,0),0);
			setCadreExterieur(2,-1,14540253,6118749,4,4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Select.png?E5_3NP_4_4_4_4",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},1,5);
			setStyleSeparateurVerticaux(true,14540253);
			setStyleSeparateurHorizontaux(3,16777215);
			setCouleurCellule(16777215,14540253,0,15717253);
			setDessinerLigneVide(false);
			activerEcoute();
			// Sub-objects are set up after the looper's own properties and before
			// terminerInitialisation, so attributes and row labels are registered while the looper
			// is still initialising.
			initialiserSousObjets();
			terminerInitialisation();
		}


		/**
		 * Each sub-object is initialised before it is added, attributes first and labels second;
		 * creerAttributAuto runs last, after every explicit attribute and row label has been
		 * registered.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_Attribute1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute1);
			mWD_ATT_Attribute2.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute2);
			mWD_STC2_Value01.initialiserObjet();
			ajouterChamp("STC2_Value01", mWD_STC2_Value01);
			mWD_STC2_Value02.initialiserObjet();
			ajouterChamp("STC2_Value02", mWD_STC2_Value02);
			creerAttributAuto();
		}

	}




	/**
	 * Back button whose click handler closes the window.
	 */
	class GWDBTN_BAck extends WDBouton {
		public void activerEcoute() {
			// Unlike the labels, whose activerEcoute is empty, this registers the click listener
			// that lets clicSurBoutonGauche be triggered.
			activerEcouteurClic();
		}


		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Calls the framework's window-close API with no argument after the base click
			// handling has run.
			WDAPIFenetre.ferme();
		}


		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Swipe02.this.getWDFenetreInterneThis());
			setQuid(2486528521030136047L);
			setChecksum("644015251");
			setNom("BTN_BAck");
			setType(4);
			setLibelle("Back");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at (96,371) with size 160 by 48, so it ends at y 419, inside the window's
			// 440-pixel height.
			setPositionInitiale(96,371);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,15132390,14540253,6118749,4,4);
			setStyleCadreSurvol(2,15132390,14540253,6118749,4,4);
			setStyleCadreEnfonce(2,15132390,14540253,6118749,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10",1,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}


		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

	}




	/**
	 * Title label showing "Test02"; it has no event handling.
	 */
	class GWDSTC_NoName1 extends WDLibelle {
		public void activerEcoute() {
		}


		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Swipe02.this.getWDFenetreInterneThis());
			setQuid(2486526480916460418L);
			setChecksum("639804291");
			setNom("STC_NoName1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Test02");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(137,0);
			setTailleInitiale(116,21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0,-1,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,14540253,6118749,4,4);
			activerEcoute();
			terminerInitialisation();
		}


		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

	}





	/**
	 * These fields stay null until creerChamps runs, and initialiserObjet dereferences all three.
	 */
	public GWDBTN_BAck mWD_BTN_BAck;
	public GWDLOOP_Test2 mWD_LOOP_Test2;
	public GWDSTC_NoName1 mWD_STC_NoName1;

	public GWDFIIW_Swipe02() {
	}


	public void activerEcoute() {
	}


	/**
	 * The looper is filled only after super.init() completes, so rows are added to a control that
	 * is already set up.
	 */
	public void init() {
		super.init();
		fWD_load_Looper2();
	}


	/**
	 * Builds the controls without configuring them; initialiserObjet does the configuration and
	 * registration afterwards.
	 */
	protected void creerChamps() {
		mWD_STC_NoName1 = new GWDSTC_NoName1();
		mWD_BTN_BAck = new GWDBTN_BAck();
		mWD_LOOP_Test2 = new GWDLOOP_Test2();
	}


	// Fills the looper with 100 rows ("TEST1".."TEST100", "TEXT")
	public void fWD_load_Looper2() {
		// Opens a local procedure context that the finally block closes, so finExecProcLocale runs
		// even if adding a row throws.
		initExecProcLocale("Load_Looper2");
		try {
			WDObjet i = new WDEntier(1);
			// opInfEgal is an inclusive bound: i runs 1, 2, …, 100, and the loop stops once opInc
			// raises i to 101.
			while (i.opInfEgal(100)) {
				// Each row supplies two values in order; on the first pass opPlus joins "TEST"
				// with i = 1 to give "TEST1", and the second value is always "TEXT".
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Test2, new WDObjet[] {new WDChaineU("TEST").opPlus(i), new WDChaineU("TEXT")});
				i.opInc();
			}
		}
		finally {
			finExecProcLocale();
		}
	}


	/**
	 * Sets the window to 360 by 440 and then initialises and registers the title, the button and
	 * the looper in that order under the names used by the framework.
	 */
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(2486526236097107019L);
		setChecksum("638345348");
		setNom("IW_Swipe02");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setTailleInitiale(360,440);
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		activerEcoute();
		activerEcoute();
		// Each control is initialised before ajouter registers it under the same name it gave
		// itself with setNom.
		mWD_STC_NoName1.initialiserObjet();
		ajouter("STC_NoName1", mWD_STC_NoName1);
		mWD_BTN_BAck.initialiserObjet();
		ajouter("BTN_BAck", mWD_BTN_BAck);
		mWD_LOOP_Test2.initialiserObjet();
		ajouter("LOOP_Test2", mWD_LOOP_Test2);
		terminerInitialisation();
	}

}
