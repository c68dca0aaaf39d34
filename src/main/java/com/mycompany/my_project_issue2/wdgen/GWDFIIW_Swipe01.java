/*
 * Builds an internal window holding a label, an NFC button and a looper with two label columns,
 * then fills that looper with 100 rows. creerChamps creates the three controls, and
 * initialiserObjet sets the window's own properties before configuring each control and adding it
 * under its name. initialiserObjet dereferences those fields, so creerChamps must have run first,
 * and fWD_load_Looper likewise needs mWD_LOOP_Test already set. The button's click handler reads
 * an NFC tag and shows its identifier as hexadecimal text.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPINFC;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDSTD.WDAPISys;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.nfc.WDNFCTag;
import fr.pcsoft.wdjava.framework.poo.WDInstance;

public class GWDFIIW_Swipe01 extends WDFenetreInterne {
	public GWDFIIW_Swipe01() {
		super();
	}


	@Override
	public void init() {
		super.init();
		// Rows are added only after the base init has run, and they go into mWD_LOOP_Test, the
		// looper created in creerChamps.
		fWD_load_Looper();
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Fills LOOP_Test with 100 rows ("TEST1".."TEST100", "TEXT").
	 */
	public void fWD_load_Looper() {
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the pair
		// stays matched even when adding a row throws.
		initExecProcLocale("Load_Looper");
		try {
			WDObjet i = new WDEntier(1);
			// opInfEgal makes the bound inclusive and opInc runs after each add, so i takes values
			// 1 through 100 and exactly 100 rows are added.
			while (i.opInfEgal(100)) {
				// Each call appends one row with two values: "TEST" concatenated with the current
				// counter (for example i=7 gives "TEST7") and the constant "TEXT".
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Test,
						new WDObjet[]{new WDChaineU("TEST").opPlus(i), new WDChaineU("TEXT")});
				i.opInc();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * STC_Static1
	 */
	class GWDSTC_Static1 extends WDLibelle {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// The outer this links the label to the window instance that owns it, so each window
			// instance has its own controls.
			setFenetreInterne(GWDFIIW_Swipe01.this.getWDFenetreInterneThis());
			setQuid(2486526407901081379L);
			setChecksum("638869267");
			setNom("STC_Static1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("TEST01");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(151,0);
			setTailleInitiale(74,22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0,0xFFFFFFFF,creerPolice("Droid Sans",-9.0D,0),0x00000003);
			setCadreExterieur(1,0xFFFFFFFF,0x00DDDDDD,0x005D5D5D,4,4);
			// This label's activerEcoute is empty, so no listener is attached before
			// terminerInitialisation completes the setup.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * BTN_NFC
	 */
	class GWDBTN_NFC extends WDBouton {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Swipe01.this.getWDFenetreInterneThis());
			setQuid(2486532631319710601L);
			setChecksum("649888490");
			setNom("BTN_NFC");
			setType(4);
			setLibelle("NFC");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(94,374);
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
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0D,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0D,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0D,0));
			setStyleCadreRepos(2,0x00E6E6E6,0x00DDDDDD,0x005D5D5D,4,4);
			setStyleCadreSurvol(2,0x00E6E6E6,0x00DDDDDD,0x005D5D5D,4,4);
			setStyleCadreEnfonce(2,0x00E6E6E6,0x00DDDDDD,0x005D5D5D,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10",1,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Unlike the labels and the looper, whose activerEcoute bodies are empty, the button
			// calls activerEcouteurClic. It is also the only control here that overrides
			// clicSurBoutonGauche.
			activerEcouteurClic();
		}

		/**
		 * Reads an NFC tag and shows its identifier in hexadecimal.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The text from sysVersionAndroid(6) is converted to a number with val and compared
			// with 10. If the value is lower, only the message in the else branch is shown and no
			// tag is read.
			if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(6)).opSupEgal(10)) {
				// The tag object is a WDInstance wrapping a new WDNFCTag, and the value returned
				// by NFCLitTag is then assigned into it.
				WDObjet tag = new WDInstance(new WDNFCTag());
				tag.setValeur(WDAPINFC.NFCLitTag());
				WDObjet tagId = new WDChaineU();
				// The identifier property arrives as a buffer. bufferVersHexa turns it into
				// hexadecimal text, and chaineFormate with option 34 formats that text before it
				// is stored in tagId.
				tagId.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(tag.getProp(EWDPropriete.PROP_IDENTIFIANT)),34));
				// The dialog shows the prefix "TAG: " followed by the formatted identifier, passed
				// as a plain Java string.
				WDAPIDialogue.info(new WDChaineU("TAG: ").opPlus(tagId).getString());
			} else {
				WDAPIDialogue.info("Android version 2.3.3 or later needed");
			}
		}
	}

	/**
	 * LOOP_Test
	 */
	class GWDLOOP_Test extends WDZoneRepetee {
		
		/**
		 * STC_Value02
		 */
		class GWDSTC_Value02 extends WDLibelle {
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Swipe01.this.getWDFenetreInterneThis());
				setQuid(2486549282917102436L);
				setChecksum("659077154");
				setNom("STC_Value02");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Static");
				setNote("");
				setEtatInitial(0);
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
				setStyleLibelle(0,0xFFFFFFFF,creerPolice("Droid Sans",-9.0D,0),0x00000003);
				setCadreExterieur(1,0xFFFFFFFF,0x00DDDDDD,0x005D5D5D,4,4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * STC_Value01
		 */
		class GWDSTC_Value01 extends WDLibelle {
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIIW_Swipe01.this.getWDFenetreInterneThis());
				setQuid(2486549282917036900L);
				setChecksum("659011618");
				setNom("STC_Value01");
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
				setStyleLibelle(0,0xFFFFFFFF,creerPolice("Droid Sans",-9.0D,0),0x00000003);
				setCadreExterieur(1,0xFFFFFFFF,0x00DDDDDD,0x005D5D5D,4,4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * ATT_Attribute2
		 */
		class GWDATT_Attribute2 extends WDAttributZR {
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Attribute2");
				// mWD_STC_Value02 is already assigned here because the GWDLOOP_Test constructor
				// creates every child before initialiserSousObjets calls this method. Binding the
				// attribute to PROP_VALEUR links it to that label's value.
				setChampAssocie(mWD_STC_Value02);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// The looper's own activerEcoute is called through the outer this, and its body is
				// empty.
				GWDLOOP_Test.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * ATT_Attribute1
		 */
		class GWDATT_Attribute1 extends WDAttributZR {
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Attribute1");
				// This attribute mirrors ATT_Attribute2 but is bound to the value of STC_Value01,
				// the label positioned at the left of the row.
				setChampAssocie(mWD_STC_Value01);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Test.this.activerEcoute();
				terminerInitialisation();
			}
		}

		public GWDATT_Attribute1 mWD_ATT_Attribute1;
		public GWDATT_Attribute2 mWD_ATT_Attribute2;
		public GWDSTC_Value01 mWD_STC_Value01;
		public GWDSTC_Value02 mWD_STC_Value02;

		/**
		 * All four children are created here, but none is configured until initialiserSousObjets
		 * runs during initialiserObjet.
		 */
		public GWDLOOP_Test() {
			mWD_ATT_Attribute1 = new GWDATT_Attribute1();
			mWD_ATT_Attribute2 = new GWDATT_Attribute2();
			mWD_STC_Value01 = new GWDSTC_Value01();
			mWD_STC_Value02 = new GWDSTC_Value02();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Both attributes are initialised and added before the labels are initialised. At that
			// point an attribute only keeps a reference to its label object, which already exists.
			// creerAttributAuto runs last, once every attribute and column has been registered.
			mWD_ATT_Attribute1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute1);
			mWD_ATT_Attribute2.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute2);
			mWD_STC_Value01.initialiserObjet();
			// The names passed to ajouterChamp are the same strings that each label sets through
			// setNom.
			ajouterChamp("STC_Value01", mWD_STC_Value01);
			mWD_STC_Value02.initialiserObjet();
			ajouterChamp("STC_Value02", mWD_STC_Value02);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIIW_Swipe01.this.getWDFenetreInterneThis());
			// The 356 by 64 rectangle given here matches the width and height passed later to
			// setParamAffichage.
			setRectCompPrincipal(1,1,356,64);
			setQuid(2486549282916840292L);
			setChecksum("658827322");
			setNom("LOOP_Test");
			setType(30);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0,33);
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
			setStyleLibelle(0,creerPolice("Droid Sans",-9.0D,0),0);
			setCadreExterieur(2,0xFFFFFFFF,0x00DDDDDD,0x005D5D5D,4,4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},1,5);
			setStyleSeparateurVerticaux(true,0x00DDDDDD);
			setStyleSeparateurHorizontaux(3,0x00FFFFFF);
			setCouleurCellule(0x00FFFFFF,0x00DDDDDD,0x00000000,0x00EFD385);
			setDessinerLigneVide(false);
			activerEcoute();
			// Sub-objects are set up only after the looper's own properties are set and its empty
			// activerEcoute has run, and before terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * These fields stay null until creerChamps assigns them. Both initialiserObjet and
	 * fWD_load_Looper depend on them being set.
	 */
	public GWDSTC_Static1 mWD_STC_Static1;
	public GWDBTN_NFC mWD_BTN_NFC;
	public GWDLOOP_Test mWD_LOOP_Test;

	@Override
	protected void creerChamps() {
		mWD_STC_Static1 = new GWDSTC_Static1();
		mWD_BTN_NFC = new GWDBTN_NFC();
		mWD_LOOP_Test = new GWDLOOP_Test();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(2486526111539618110L);
		setChecksum("634907994");
		setNom("IW_Swipe01");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setTailleInitiale(360,440);
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		activerEcoute();
		activerEcoute();
		// Each control is fully initialised and then registered with ajouter, under the same name
		// it gave itself through setNom.
		mWD_STC_Static1.initialiserObjet();
		ajouter("STC_Static1",mWD_STC_Static1);
		mWD_BTN_NFC.initialiserObjet();
		ajouter("BTN_NFC",mWD_BTN_NFC);
		// The looper is initialised last, and its initialiserObjet also initialises its columns
		// and attributes, which makes it ready for the rows added by fWD_load_Looper.
		mWD_LOOP_Test.initialiserObjet();
		ajouter("LOOP_Test",mWD_LOOP_Test);
		terminerInitialisation();
	}
}
