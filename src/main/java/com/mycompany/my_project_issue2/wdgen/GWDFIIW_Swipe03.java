/*
 * Builds an internal window with a title label, an NFC button and a looper of two label columns,
 * and fills the looper with 100 rows when the window initialises. creerChamps constructs the three
 * children, and initialiserObjet has to run after it because it dereferences those fields to
 * configure each child and register it under its name. init runs the base initialisation and then
 * fWD_load_Looper3. Inside the looper, each attribute is bound to the value of one row label, so
 * the values added per row are shown through those labels. Only the button enables a listener: its
 * click reads a tag and shows the tag's identifier in hex.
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

public class GWDFIIW_Swipe03 extends WDFenetreInterne
{
	/** Composant STC_Static1 */
	public GWDSTC_Static1 mWD_STC_Static1;
	/** Composant BTN_NFC */
	public GWDBTN_NFC mWD_BTN_NFC;
	/** Composant LOOP_Test3 */
	public GWDLOOP_Test3 mWD_LOOP_Test3;
	
	@SuppressWarnings("unused")
	@Override
	public void init()
	{
		// fWD_load_Looper3 reads mWD_LOOP_Test3, so this step relies on creerChamps having
		// assigned that field before init runs.
		super.init();
		
		// Execution du code '04 - Initialisations' du composant 'IW_Swipe03'
		fWD_load_Looper3();

	}

	@SuppressWarnings("unused")
	@Override
	public void activerEcoute()
	{
	}

	//---------------------------- Code des procédures ----------------------------
	public void fWD_load_Looper3()
	{
		// Opens a local-procedure context named after this procedure. The matching
		// finExecProcLocale sits in the finally block, so the context is closed even if adding a
		// row throws.
		initExecProcLocale("Load_Looper3");
		try
		{
		// The counter starts at 1 and the test is less-than-or-equal 100, so exactly 100 rows are
		// added. i = 1 gives the first row, i = 100 gives the last, and i = 101 ends the loop.
		WDObjet wdvarI = new WDEntier(1);
		while (wdvarI.opInfEgal(100))
		{
			// Each row gets two values: the prefix TEST joined with the counter (for example, i =
			// 3 gives TEST3) and the fixed text TEXT. Nothing here clears the looper, so running
			// this procedure again adds another 100 rows rather than replacing the existing ones.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Test3, new WDObjet[] {new WDChaineU("TEST").opPlus(wdvarI), new WDChaineU("TEXT")});
		
			// Increments the counter in place; without this step the condition stays true and the
			// loop never ends.
			wdvarI.opInc();
		}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Initialisations de la classe WDFenetreInterne
	@Override
	protected void creerChamps()
	{
		// Instanciation des champs de la fenêtre
		mWD_STC_Static1 = new GWDSTC_Static1();
		mWD_BTN_NFC = new GWDBTN_NFC();
		mWD_LOOP_Test3 = new GWDLOOP_Test3();
	}

	@SuppressWarnings("unused")
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setQuid(2487258923114791154L);
		setChecksum("595240843");
		setNom("IW_Swipe03");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");

		// The initial size is 360 by 440, and the children below fit inside that height. The label
		// spans y 0 to 22, the looper spans y 33 to 352 (33 + 319), and the button spans y 374 to
		// 422 (374 + 48).
		setTailleInitiale(360, 440);
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		// activerEcoute is empty in this class, so these calls enable no listener for the window
		// itself.
		activerEcoute();

		activerEcoute();

		// Initialisation des sous objets
		mWD_STC_Static1.initialiserObjet();
		// Each child is initialised before it is added, and the name passed to ajouter matches the
		// one the child sets with setNom.
		ajouter("STC_Static1", mWD_STC_Static1);
		mWD_BTN_NFC.initialiserObjet();
		ajouter("BTN_NFC", mWD_BTN_NFC);
		mWD_LOOP_Test3.initialiserObjet();
		ajouter("LOOP_Test3", mWD_LOOP_Test3);
		// Fin de l'initialisation

		terminerInitialisation();
	}

	/**
	 * Composant interne WDZoneRepetee de IW_Swipe03()
	 */
	class GWDLOOP_Test3 extends WDZoneRepetee
	{
		/** Constructeur */
		@SuppressWarnings("unused")
		public GWDLOOP_Test3()
		{
			super();
		}

		// Attributs
		/** Liaison ATT_Attribute1 */
		public GWDATT_Attribute1 mWD_ATT_Attribute1 = new GWDATT_Attribute1();
		/** Liaison ATT_Attribute2 */
		public GWDATT_Attribute2 mWD_ATT_Attribute2 = new GWDATT_Attribute2();
		
		// Champs
		/** Composant STC_Value01 */
		public GWDSTC_Value01 mWD_STC_Value01 = new GWDSTC_Value01();
		/** Composant STC_Value02 */
		public GWDSTC_Value02 mWD_STC_Value02 = new GWDSTC_Value02();
		
		/**
		 * Called from initialiserObjet after the looper's own settings. The attributes are
		 * initialised before the labels. This works because both labels are already built by field
		 * initialisers, so setChampAssocie gets non-null objects even though the labels are not
		 * configured yet.
		 */
		@SuppressWarnings("unused")
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			// Initialisation des attributs de type liaison
			mWD_ATT_Attribute1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute1);
			mWD_ATT_Attribute2.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Attribute2);

			// Initialisation des composants fils
			mWD_STC_Value01.initialiserObjet();
			// The labels become row fields here, after the attributes that point at them have been
			// registered.
			ajouterChamp("STC_Value01", mWD_STC_Value01);
			mWD_STC_Value02.initialiserObjet();
			ajouterChamp("STC_Value02", mWD_STC_Value02);

			// Création des colonnes attributs automatiques
			creerAttributAuto();
		}

		@SuppressWarnings("unused")
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Links the looper to the enclosing internal-window instance through the inner-class
			// outer reference, which requires these component classes to be non-static inner
			// classes.
			setFenetreInterne(GWDFIIW_Swipe03.this.getWDFenetreInterneThis());
			setRectCompPrincipal(1, 1, 356, 64);
			setQuid(2487258923115053298L);
			setChecksum("590756658");
			setNom("LOOP_Test3");
			setType(30);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at (0, 33), below the title label that ends at y 22, and sized 358 wide,
			// inside the 360-wide window.
			setPositionInitiale(0, 33);
			setTailleInitiale(358, 319);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(2);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 356, 64);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(2, -1, 14540253, 6118749, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Select.png?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 1, 5);
			setStyleSeparateurVerticaux(true, 14540253);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(16777215, 14540253, 0, 15717253);
			setDessinerLigneVide(false);
			// The override below is empty, so no listener is enabled for the looper.
			activerEcoute();
			// Fin de l'initialisation

			// Initialisation des sous objets composants
			initialiserSousObjets();

			// Runs only after initialiserSousObjets, so the attributes and row labels are in place
			// before the looper is marked initialised.
			terminerInitialisation();
		}
		
		@SuppressWarnings("unused")
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Composant interne WDLibelle de LOOP_Test3()
		 */
		class GWDSTC_Value02 extends WDLibelle
		{
			/** Constructeur */
			@SuppressWarnings("unused")
			public GWDSTC_Value02()
			{
				super();
			}

			@SuppressWarnings("unused")
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

			}
			
			@SuppressWarnings("unused")
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// The row label is attached to the outer internal window, not to the looper,
				// through GWDFIIW_Swipe03.this.
				setFenetreInterne(GWDFIIW_Swipe03.this.getWDFenetreInterneThis());
				setQuid(2487258923115315442L);
				setChecksum("591006490");
				setNom("STC_Value02");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Static");
				setNote("");
				setEtatInitial(0);
				// Second column, spanning x 191 to 307 (191 + 116), to the right of the first
				// label's x 2 to 118. Both labels span y 20 to 41.
				setPositionInitiale(191, 20);
				setTailleInitiale(116, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				activerEcoute();
				// Fin de l'initialisation

				terminerInitialisation();
			}

			@SuppressWarnings("unused")
			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Composant interne WDLibelle de LOOP_Test3()
		 */
		class GWDSTC_Value01 extends WDLibelle
		{
			/** Constructeur */
			@SuppressWarnings("unused")
			public GWDSTC_Value01()
			{
				super();
			}

			@SuppressWarnings("unused")
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

			}
			
			@SuppressWarnings("unused")
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIIW_Swipe03.this.getWDFenetreInterneThis());
				setQuid(2487258923115249906L);
				setChecksum("590940954");
				setNom("STC_Value01");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Static");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 20);
				setTailleInitiale(116, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				activerEcoute();
				// Fin de l'initialisation

				terminerInitialisation();
			}

			@SuppressWarnings("unused")
			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Composant interne WDAttributZR de LOOP_Test3()
		 */
		class GWDATT_Attribute2 extends WDAttributZR
		{
			/** Constructeur */
			@SuppressWarnings("unused")
			public GWDATT_Attribute2()
			{
				super();
			}

			@SuppressWarnings("unused")
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

			}
			
			@SuppressWarnings("unused")
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Attribute2");
				// Binds this attribute to the Value property of STC_Value02, so the attribute
				// reads and writes that label's value in each row.
				setChampAssocie(GWDLOOP_Test3.this.mWD_STC_Value02);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute, whose body is empty, so no listener is added
				// by this step.
				GWDLOOP_Test3.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Composant interne WDAttributZR de LOOP_Test3()
		 */
		class GWDATT_Attribute1 extends WDAttributZR
		{
			/** Constructeur */
			@SuppressWarnings("unused")
			public GWDATT_Attribute1()
			{
				super();
			}

			@SuppressWarnings("unused")
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

			}
			
			@SuppressWarnings("unused")
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Attribute1");
				// Same binding as ATT_Attribute2, but to STC_Value01.
				setChampAssocie(GWDLOOP_Test3.this.mWD_STC_Value01);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Test3.this.activerEcoute();
				terminerInitialisation();
			}

		}

	}

	/**
	 * Composant interne WDBouton de IW_Swipe03()
	 */
	class GWDBTN_NFC extends WDBouton
	{
		/** Constructeur */
		@SuppressWarnings("unused")
		public GWDBTN_NFC()
		{
			super();
		}

		@SuppressWarnings("unused")
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}
		
		@SuppressWarnings("unused")
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIIW_Swipe03.this.getWDFenetreInterneThis());
			setQuid(2487258923114987762L);
			setChecksum("590679266");
			setNom("BTN_NFC");
			setType(4);
			setLibelle("NFC");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(94, 374);
			setTailleInitiale(160, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 15132390, 14540253, 6118749, 4, 4);
			setStyleCadreSurvol(2, 15132390, 14540253, 6118749, 4, 4);
			setStyleCadreEnfonce(2, 15132390, 14540253, 6118749, 4, 4);
			setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			// Fin de l'initialisation

			terminerInitialisation();
		}

		@SuppressWarnings("unused")
		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first. The tag is read only when sysVersionAndroid(6),
			// converted to a number by val, is at least 10; a value of 9, for example, goes
			// straight to the message in the else branch.
			super.clicSurBoutonGauche();
		
			// Lecture NFC possible à partir du niveau d'API 10
			if(WDAPIChaine.val(WDAPISys.sysVersionAndroid(6)).opSupEgal(10))
			{
				// The tag variable wraps a new WDNFCTag instance so that the result of NFCLitTag
				// can be assigned into it.
				WDObjet wdvarMonTAG = new WDInstance( new WDNFCTag());
				WDObjet wdvarIDHexa = new WDChaineU();

				// The result of NFCLitTag replaces the tag's value, and the identifier read next
				// comes from this tag.
				wdvarMonTAG.setValeur(WDAPINFC.NFCLitTag());

				// Turns the tag's identifier buffer into hexadecimal text, then passes that text
				// through chaineFormate with option 34 before storing it.
				wdvarIDHexa.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(wdvarMonTAG.getProp(EWDPropriete.PROP_IDENTIFIANT)), 34));

				// Shows the hex identifier, prefixed with TAG:, in an information dialog.
				WDAPIDialogue.info(new WDChaineU("TAG: ").opPlus(wdvarIDHexa).getString());
				}
				else
				{
					WDAPIDialogue.info("Android version 2.3.3 or later needed");
				}
			}

		@SuppressWarnings("unused")
		@Override
		public void activerEcoute()
		{
			// Enabling the click listener here is what lets clicSurBoutonGauche run; every other
			// component in this window leaves activerEcoute empty.
			activerEcouteurClic();
		}

	}

	/**
	 * Composant interne WDLibelle de IW_Swipe03()
	 */
	class GWDSTC_Static1 extends WDLibelle
	{
		/** Constructeur */
		@SuppressWarnings("unused")
		public GWDSTC_Static1()
		{
			super();
		}

		@SuppressWarnings("unused")
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}
			
		@SuppressWarnings("unused")
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIIW_Swipe03.this.getWDFenetreInterneThis());
			setQuid(2487258923114922226L);
			setChecksum("590613274");
			setNom("STC_Static1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("TEST03");
			setNote("");
			setEtatInitial(0);
			// The title label spans x 151 to 225 (151 + 74) and y 0 to 22, above the looper, which
			// starts at y 33.
			setPositionInitiale(151, 0);
			setTailleInitiale(74, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
			activerEcoute();
			// Fin de l'initialisation

			terminerInitialisation();
		}

		@SuppressWarnings("unused")
		@Override
		public void activerEcoute()
		{
		}

	}

}
