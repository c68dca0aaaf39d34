/*
 * Builds an internal window that shows a list of rows in a repeating zone, with a strip of header
 * labels above it and three buttons below it. creerChamps creates the shared label group, the
 * repeater, the five header labels and the three buttons. initialiserObjet then sizes the window,
 * initialises each child and registers it by name, and calls terminerInitialisation last. Inside
 * the repeater, six row attributes are each bound to the value property of one row label, and the
 * eleven row controls are registered after those attributes. Beyond layout, the repeater's init
 * calls the window's fWD_loadAccList, and the Back button's click handler steps a swipe window's
 * internal-window list and shows an error dialog when that fails.
 */
package com.mycompany.my_project_issue2.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampImage;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;
import fr.pcsoft.wdjava.framework.ihm.WDGroupe;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

/**
 * The internal window itself. Its control fields have no initializers, so they stay null until
 * creerChamps assigns them. initialiserObjet dereferences every one of them, so creerChamps has to
 * run before it.
 */
public class GWDFIIW_Acc_Overview extends WDFenetreInterne
{

	/**
	 * Repeating zone holding the rows. All of its fields are created by field initializers when
	 * creerChamps constructs it. Nothing is configured until initialiserObjet and
	 * initialiserSousObjets run.
	 */
	class GWDLOOP_ACC extends WDZoneRepetee
	{
		/**
		 * Row attribute named "Status", bound to mWD_STC_ORDStatus. That label field is declared
		 * further down, but it is read only inside initialiserObjet. That method runs after all of
		 * the repeater's field initializers, so the field is already non-null when it is read.
		 */
		public GWDStatus mWD_Status = new GWDStatus();
		class GWDStatus extends WDAttributZR
		{
			/**
			 * Called from the repeater's initialiserSousObjets before the bound label's own
			 * initialiserObjet. The label passed to setChampAssocie therefore exists at this point
			 * but is not yet configured.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("Status");
				// Champ associé
				setChampAssocie(mWD_STC_ORDStatus);
				// Binds the attribute to the value property of its associated label. The five
				// other attributes follow the same pattern, each with its own label.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				// Calls the enclosing repeater's activerEcoute, not an override of its own. Each
				// of the six attributes makes this same call, enabling the repeater's selection
				// and long-press listeners.
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row attribute "Quantity", bound in the same way to mWD_STC_ORDQTY, the row label placed
		 * at x=22.
		 */
		public GWDQuantity mWD_Quantity = new GWDQuantity();
		class GWDQuantity extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("Quantity");
				// Champ associé
				setChampAssocie(mWD_STC_ORDQTY);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row attribute "Description", bound to mWD_STC_ORDDescription, the 187-wide row label
		 * starting at x=56.
		 */
		public GWDDescription mWD_Description = new GWDDescription();
		class GWDDescription extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("Description");
				// Champ associé
				setChampAssocie(mWD_STC_ORDDescription);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row attribute "Ranking", bound to mWD_STC_ORDRanking at x=243.
		 */
		public GWDRanking mWD_Ranking = new GWDRanking();
		class GWDRanking extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("Ranking");
				// Champ associé
				setChampAssocie(mWD_STC_ORDRanking);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row attribute "SeatNr", bound to mWD_STC_ORDSeatNr at x=275.
		 */
		public GWDSeatNr mWD_SeatNr = new GWDSeatNr();
		class GWDSeatNr extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("SeatNr");
				// Champ associé
				setChampAssocie(mWD_STC_ORDSeatNr);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row attribute "DInfo", bound to mWD_STC_ORDDInfo, a row label that starts hidden.
		 */
		public GWDDInfo mWD_DInfo = new GWDDInfo();
		class GWDDInfo extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setNom("DInfo");
				// Champ associé
				setChampAssocie(mWD_STC_ORDDInfo);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDLOOP_ACC.this.activerEcoute();
				
				// Fin d'initialisation pour le sous-objet
				terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Row label for the seat slot. It and the other row labels lie inside the 314 by 28 row
		 * rectangle set on the repeater; this one runs from x=275, plus width 30, to 305.
		 */
		public GWDSTC_ORDSeatNr mWD_STC_ORDSeatNr = new GWDSTC_ORDSeatNr();
		class GWDSTC_ORDSeatNr extends WDLibelle
		{
			public void initialiserObjet()
			{
				// The base initialiserObjet runs first and terminerInitialisation runs last. Every
				// initialiserObjet in this file keeps that order, with all property setters in
				// between.
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484189385L);
				
				setChecksum("632393068");
				
				setNom("STC_ORDSeatNr");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XXXY");
				
				setNote("");
				
				setEtatInitial(0);
				
				// Positions are relative to the row. Ranking spans 243 to 273 and this label spans
				// 275 to 305, which leaves a 2-unit gap between them.
				setPositionInitiale(275, 2);
				
				setTailleInitiale(30, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(2);
				
				setCadrageVertical(0);
				
				setAncrage(4);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(true);
				
				setAltitude(1);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setEllipse(0);
				
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				// activerEcoute is overridden as empty just below, so this call registers no
				// listener for the label.
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the rank slot. It starts where the description label ends: 56 + 187 = 243.
		 */
		public GWDSTC_ORDRanking mWD_STC_ORDRanking = new GWDSTC_ORDRanking();
		class GWDSTC_ORDRanking extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484254921L);
				
				setChecksum("632458604");
				
				setNom("STC_ORDRanking");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XXXY");
				
				setNote("");
				
				setEtatInitial(0);
				
				setPositionInitiale(243, 2);
				
				setTailleInitiale(30, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(2);
				
				setCadrageVertical(0);
				
				setAncrage(4);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(true);
				
				setAltitude(2);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setEllipse(0);
				
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the description, the widest visible slot in the row, from x=56 to 243.
		 */
		public GWDSTC_ORDDescription mWD_STC_ORDDescription = new GWDSTC_ORDDescription();
		class GWDSTC_ORDDescription extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484320457L);
				
				setChecksum("632524140");
				
				setNom("STC_ORDDescription");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XXXXXXXXXXXXXXY");
				
				setNote("");
				
				setEtatInitial(0);
				
				setPositionInitiale(56, 2);
				
				setTailleInitiale(187, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(0);
				
				setCadrageVertical(0);
				
				setAncrage(8);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(true);
				
				setAltitude(3);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				// This label and STC_ORDDInfo, the two 187-wide row labels, are the only ones
				// passing 32768 here; the other four row labels pass 0.
				setEllipse(32768);
				
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the quantity slot, from x=22 to 52, between the status slot and the
		 * description.
		 */
		public GWDSTC_ORDQTY mWD_STC_ORDQTY = new GWDSTC_ORDQTY();
		class GWDSTC_ORDQTY extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484385993L);
				
				setChecksum("632589676");
				
				setNom("STC_ORDQTY");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XXXY");
				
				setNote("");
				
				setEtatInitial(0);
				
				setPositionInitiale(22, 2);
				
				setTailleInitiale(30, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(2);
				
				setCadrageVertical(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(true);
				
				setAltitude(4);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setEllipse(0);
				
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the status, the narrowest slot (x=2, width 18). It starts hidden, and
		 * nothing in this class makes it visible, so the Status attribute's value is held by a
		 * label that is not displayed at first.
		 */
		public GWDSTC_ORDStatus mWD_STC_ORDStatus = new GWDSTC_ORDStatus();
		class GWDSTC_ORDStatus extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484451529L);
				
				setChecksum("632655212");
				
				setNom("STC_ORDStatus");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XY");
				
				setNote("");
				
				setEtatInitial(0);
				
				setPositionInitiale(2, 2);
				
				setTailleInitiale(18, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(0);
				
				setCadrageVertical(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(false);
				
				setAltitude(5);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setEllipse(0);
				
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * First of five image controls placed inside the status slot (x 2 to 20, y 2 to 24); this
		 * one spans 6 to 15 by 10 to 19. All five start hidden, and none is bound to a row
		 * attribute.
		 */
		public GWDIMG_New mWD_IMG_New = new GWDIMG_New();
		class GWDIMG_New extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				
				
				setQuid(2487263849484517065L);
				
				setChecksum("632723028");
				
				setNom("IMG_New");
				
				setType(8);
				
				setLibelle("");
				
				setMenuContextuelSysteme();
				
				setNote("");
				
				setNavigable(false);
				
				setEtatInitial(0);
				
				setPositionInitiale(6, 10);
				
				setTailleInitiale(9, 9);
				
				setValeurInitiale("E:\\My Mobile Projects\\My_Project_Issue2\\STS_nieuwe_orderregel.png");
				
				setPlan(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				setVisibleInitial(false);
				
				setAltitude(6);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Second image control: 8 by 8 at (6,10), the same spot as IMG_New.
		 */
		public GWDIMG_Old mWD_IMG_Old = new GWDIMG_Old();
		class GWDIMG_Old extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				
				
				setQuid(2487263849484582601L);
				
				setChecksum("632788564");
				
				setNom("IMG_Old");
				
				setType(8);
				
				setLibelle("");
				
				setMenuContextuelSysteme();
				
				setNote("");
				
				setNavigable(false);
				
				setEtatInitial(0);
				
				setPositionInitiale(6, 10);
				
				setTailleInitiale(8, 8);
				
				setValeurInitiale("E:\\My Mobile Projects\\My_Project_Issue2\\STS_huidge_orderregel.png");
				
				setPlan(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				setVisibleInitial(false);
				
				setAltitude(7);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Third image control: 12 by 10, one unit further left at x=5, so it spans 5 to 17 across
		 * and still stays within the status slot.
		 */
		public GWDIMG_Change mWD_IMG_Change = new GWDIMG_Change();
		class GWDIMG_Change extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				
				
				setQuid(2487263849484648137L);
				
				setChecksum("632854100");
				
				setNom("IMG_Change");
				
				setType(8);
				
				setLibelle("");
				
				setMenuContextuelSysteme();
				
				setNote("");
				
				setNavigable(false);
				
				setEtatInitial(0);
				
				setPositionInitiale(5, 10);
				
				setTailleInitiale(12, 10);
				
				setValeurInitiale("E:\\My Mobile Projects\\My_Project_Issue2\\STS_gewijzigde_orderregel.png");
				
				setPlan(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				setVisibleInitial(false);
				
				setAltitude(8);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Fourth image control: 8 by 8 at (6,10), stacked on the others.
		 */
		public GWDIMG_Remove mWD_IMG_Remove = new GWDIMG_Remove();
		class GWDIMG_Remove extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				
				
				setQuid(2487263849484713673L);
				
				setChecksum("632919636");
				
				setNom("IMG_Remove");
				
				setType(8);
				
				setLibelle("");
				
				setMenuContextuelSysteme();
				
				setNote("");
				
				setNavigable(false);
				
				setEtatInitial(0);
				
				setPositionInitiale(6, 10);
				
				setTailleInitiale(8, 8);
				
				setValeurInitiale("E:\\My Mobile Projects\\My_Project_Issue2\\STS_verwijderde_oude_orderregel.png");
				
				setPlan(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				setVisibleInitial(false);
				
				setAltitude(9);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Fifth image control: 8 by 8 at (6,10), stacked on the others and, like them, hidden at
		 * start.
		 */
		public GWDIMG_Unknown mWD_IMG_Unknown = new GWDIMG_Unknown();
		class GWDIMG_Unknown extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				
				
				setQuid(2487263849484779209L);
				
				setChecksum("632985172");
				
				setNom("IMG_Unknown");
				
				setType(8);
				
				setLibelle("");
				
				setMenuContextuelSysteme();
				
				setNote("");
				
				setNavigable(false);
				
				setEtatInitial(0);
				
				setPositionInitiale(6, 10);
				
				setTailleInitiale(8, 8);
				
				setValeurInitiale("E:\\My Mobile Projects\\My_Project_Issue2\\STS_nieuwe_orderregel2.png");
				
				setPlan(0);
				
				setAncrage(0);
				
				setTailleMin(0, 0);
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				setVisibleInitial(false);
				
				setAltitude(10);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the DInfo attribute. It starts hidden and spans x=125 to 312 (125 + 187).
		 * That range overlaps the right part of the description slot and all of the rank and seat
		 * slots.
		 */
		public GWDSTC_ORDDInfo mWD_STC_ORDDInfo = new GWDSTC_ORDDInfo();
		class GWDSTC_ORDDInfo extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Fenêtre propriétaire
				setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
				// Groupe
				setGroupe(mWD_STCColorInvert);
				
				
				setQuid(2487263849484844745L);
				
				setChecksum("633048428");
				
				setNom("STC_ORDDInfo");
				
				setType(3);
				
				setTypeSaisie(0);
				
				setMasqueSaisie(new WDChaineU("0"));
				
				setLibelle("XXXXXXXXXXXXXXY");
				
				setNote("");
				
				setEtatInitial(0);
				
				setPositionInitiale(125, 2);
				
				setTailleInitiale(187, 22);
				
				setPlan(0);
				
				setCadrageHorizontal(2);
				
				setCadrageVertical(0);
				
				setAncrage(4);
				
				setTailleMin(0, 0);
				
				setTailleMax(134217727, 134217727);
				
				setVisibleInitial(false);
				
				setAltitude(11);
				
				setTauxAncrage(1000, 1000, 1000, 1000);
				
				setEllipse(32768);
				
				setPresenceLibelle(true);
				// This label passes 0 as the second argument to both the style and frame setters,
				// where every other row label passes -1.
				setStyleLibelle(16777215, 0, creerPolice("Droid Sans", -11, 0), 0x0003);
				setCadreExterieur(1, 0, 1644825, 0, 4, 4);
				activerEcoute();
				
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Runs the base init first, then the outer window's fWD_loadAccList, so that call happens
		 * only once the repeater's own base init has finished.
		 */
		public void init()
		{
			super.init();
			// Exécution des procédures locales du context "Acc_Overview"
			GWDFIIW_Acc_Overview.this.fWD_loadAccList(); 
		}
		public void selectionLigne()
		{
			super.selectionLigne();
			
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSup(0))
			{
			}
		}
		public void appuiLong()
		{
			super.appuiLong();
			
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSup(0))
			{
			}
		}
		/**
		 * Enables the selection and long-press listeners, the events that selectionLigne and
		 * appuiLong override. It is called from initialiserObjet below and again by each of the
		 * six attributes through GWDLOOP_ACC.this.
		 */
		public void activerEcoute()
		{
			activerEcouteurSelection();
			activerEcouteurLongPress();
		}
		/**
		 * Sets the repeater's own properties, enables its listeners, builds its sub-objects, then
		 * closes initialisation. The row labels built here call setGroupe(mWD_STCColorInvert). The
		 * outer initialiserObjet initialises that group before calling this method.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			
			// The 314 by 28 row rectangle matches setParamAffichage further down. It bounds the
			// row controls, the furthest reaching x=312 (STC_ORDDInfo).
			setRectCompPrincipal(1,1,314,28);
			
			setQuid(2487263849483730633L);
			
			setChecksum("631947829");
			
			setNom("LOOP_ACC");
			
			setType(30);
			
			setLibelle("");
			
			setMenuContextuel(null);
			
			setNote("");
			
			setNavigable(true);
			
			setEtatInitial(0);
			
			// The list sits 20 units below the window top, under the 12-high header labels at y=0.
			// At a height of 357 it ends at 20 + 357 = 377.
			setPositionInitiale(0, 20);
			
			setTailleInitiale(316, 357);
			
			setValeurInitiale("");
			
			setPlan(0);
			
			setAncrage(10);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(1);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setNumTab(1);
			
			setModeAscenseur(0x01, 0x01);
			
			setModeSelection(99);
			
			setSaisieEnCascade(false);
			
			setLettreAppel(65535);
			
			setEnregistrementSortieLigne(false);
			
			setPersistant(false);
			
			setParamAffichage(0, 1, 314, 28);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0x00);
			setSwipe(0x0000);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
			setCadreExterieur(2, -1, 1644825, 0, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 1, 5 );
			setStyleSeparateurVerticaux(true, 1644825);
			setStyleSeparateurHorizontaux(0, 1644825);
			setCouleurCellule(-1, -1, 0x00, 47102);
			setDessinerLigneVide(false);
			
			activerEcoute();
			
			// initialisation des sous-objets de l'objet
			initialiserSousObjets();
			
			// Fin d'initialisation pour l'objet
			terminerInitialisation();
		}
		/**
		 * Attributes are initialised and registered first, each already naming the label it binds
		 * to. The eleven row controls follow, each added under the same name it sets with setNom.
		 * creerAttributAuto runs last, after all of them are registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			mWD_Status.initialiserObjet(); // attr
			ajouterAttributZR(mWD_Status);
			mWD_Quantity.initialiserObjet(); // attr
			ajouterAttributZR(mWD_Quantity);
			mWD_Description.initialiserObjet(); // attr
			ajouterAttributZR(mWD_Description);
			mWD_Ranking.initialiserObjet(); // attr
			ajouterAttributZR(mWD_Ranking);
			mWD_SeatNr.initialiserObjet(); // attr
			ajouterAttributZR(mWD_SeatNr);
			mWD_DInfo.initialiserObjet(); // attr
			ajouterAttributZR(mWD_DInfo);
			mWD_STC_ORDSeatNr.initialiserObjet();  // local
			ajouterChamp("STC_ORDSeatNr", mWD_STC_ORDSeatNr);
			mWD_STC_ORDRanking.initialiserObjet();  // local
			ajouterChamp("STC_ORDRanking", mWD_STC_ORDRanking);
			mWD_STC_ORDDescription.initialiserObjet();  // local
			ajouterChamp("STC_ORDDescription", mWD_STC_ORDDescription);
			mWD_STC_ORDQTY.initialiserObjet();  // local
			ajouterChamp("STC_ORDQTY", mWD_STC_ORDQTY);
			mWD_STC_ORDStatus.initialiserObjet();  // local
			ajouterChamp("STC_ORDStatus", mWD_STC_ORDStatus);
			mWD_IMG_New.initialiserObjet();  // local
			ajouterChamp("IMG_New", mWD_IMG_New);
			mWD_IMG_Old.initialiserObjet();  // local
			ajouterChamp("IMG_Old", mWD_IMG_Old);
			mWD_IMG_Change.initialiserObjet();  // local
			ajouterChamp("IMG_Change", mWD_IMG_Change);
			mWD_IMG_Remove.initialiserObjet();  // local
			ajouterChamp("IMG_Remove", mWD_IMG_Remove);
			mWD_IMG_Unknown.initialiserObjet();  // local
			ajouterChamp("IMG_Unknown", mWD_IMG_Unknown);
			mWD_STC_ORDDInfo.initialiserObjet();  // local
			ajouterChamp("STC_ORDDInfo", mWD_STC_ORDDInfo);
			
			creerAttributAuto();
		}
	}


	/**
	 * Shared label group. Every row label and every header label joins it through setGroupe. It is
	 * created first in creerChamps and initialised first in initialiserObjet, before any of those
	 * labels.
	 */
	public WDGroupe mWD_STCColorInvert ;

	/**
	 * The repeater. Constructing it in creerChamps also constructs all of its row attributes and
	 * row controls through their field initializers.
	 */
	public GWDLOOP_ACC mWD_LOOP_ACC ;
	/**
	 * First of five header labels, all at y=0 and 12 high: Status from x=0, Qty from 31,
	 * Description from 60, Rank from 250 and Seat from 284.
	 */
	public GWDSTC_Header_Status mWD_STC_Header_Status ;
	class GWDSTC_Header_Status extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			// Groupe
			setGroupe(mWD_STCColorInvert);
			
			
			setQuid(2487263849484910281L);
			
			setChecksum("633113964");
			
			setNom("STC_Header_Status");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaineU("0"));
			
			setLibelle("Status");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(0, 0);
			
			// The Status header spans 0 to 31 and the Qty header starts at 31, so the two touch
			// with no gap.
			setTailleInitiale(31, 12);
			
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
			// The headers pass -5 as the font size argument, where the row labels pass -11.
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5, 0), 0x0003);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	public GWDSTC_Header_Description mWD_STC_Header_Description ;
	class GWDSTC_Header_Description extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			// Groupe
			setGroupe(mWD_STCColorInvert);
			
			
			setQuid(2487263849484975817L);
			
			setChecksum("633179500");
			
			setNom("STC_Header_Description");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaineU("0"));
			
			setLibelle("Description");
			
			setNote("");
			
			setEtatInitial(0);
			
			// The Description header starts at x=60, four units right of the row description
			// label's x=56.
			setPositionInitiale(60, 0);
			
			setTailleInitiale(81, 12);
			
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
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5, 0), 0x0003);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	/**
	 * Seat header: 284 plus width 25 ends at 309, inside the 320-wide window.
	 */
	public GWDSTC_Header_SeatNr mWD_STC_Header_SeatNr ;
	class GWDSTC_Header_SeatNr extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			// Groupe
			setGroupe(mWD_STCColorInvert);
			
			
			setQuid(2487263849485041353L);
			
			setChecksum("633245036");
			
			setNom("STC_Header_SeatNr");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaineU("0"));
			
			setLibelle("Seat");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(284, 0);
			
			setTailleInitiale(25, 12);
			
			setPlan(0);
			
			setCadrageHorizontal(2);
			
			setCadrageVertical(0);
			
			setAncrage(4);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(4);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5, 0), 0x0003);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	/**
	 * Rank header: 250 plus width 24 ends at 274.
	 */
	public GWDSTC_Header_Rank mWD_STC_Header_Rank ;
	class GWDSTC_Header_Rank extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			// Groupe
			setGroupe(mWD_STCColorInvert);
			
			
			setQuid(2487263849485106904L);
			
			setChecksum("633310587");
			
			setNom("STC_Header_Rank");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaineU("0"));
			
			setLibelle("Rank");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(250, 0);
			
			setTailleInitiale(24, 12);
			
			setPlan(0);
			
			setCadrageHorizontal(2);
			
			setCadrageVertical(0);
			
			setAncrage(4);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(5);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5, 0), 0x0003);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	/**
	 * Quantity header: it spans x=31 to 56 and ends where the row description slot begins.
	 */
	public GWDSTC_Header_Qt mWD_STC_Header_Qt ;
	class GWDSTC_Header_Qt extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			// Groupe
			setGroupe(mWD_STCColorInvert);
			
			
			setQuid(2487263849485172440L);
			
			setChecksum("633376123");
			
			setNom("STC_Header_Qt");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaineU("0"));
			
			setLibelle("Qty");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(31, 0);
			
			setTailleInitiale(25, 12);
			
			setPlan(0);
			
			setCadrageHorizontal(2);
			
			setCadrageVertical(0);
			
			setAncrage(0);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(6);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5, 0), 0x0003);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}

	/**
	 * Back button. Of the three buttons, it is the only one with both a click handler and an
	 * activerEcoute that registers a click listener.
	 */
	public GWDBTN_ACC_Back mWD_BTN_ACC_Back ;
	class GWDBTN_ACC_Back extends WDBouton
	{
		/**
		 * Runs the base handler first. It then reaches the WIN_Account_swipe window through the
		 * static ms_Project and passes that window's mWD_IW_Swipe control to fiListePrecedent. The
		 * returned value is compared with false through opEgal.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			if (WDAPIFenetreInterne.fiListePrecedent(GWDPMy_Project_Issue2.ms_Project.getWIN_Account_swipe().mWD_IW_Swipe).opEgal(false))
			{
				// The message is "No swipe" with erreurInfo() appended directly, with no
				// separator; for example, details "abc" give "No swipeabc". getString converts the
				// result into a Java string for the dialog.
				WDAPIDialogue.erreur(new WDChaineU("No swipe").opPlus(WDAPIVM.erreurInfo()).getString());
			}
			
		}
		public void activerEcoute()
		{
			// Registers the click listener that delivers clicks to clicSurBoutonGauche above.
			activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			
			
			
			setQuid(2487263849485237976L);
			
			setChecksum("633442115");
			
			setNom("BTN_ACC_Back");
			
			setType(4);
			
			setLibelle("< Back");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setNavigable(false);
			
			setEtatInitial(0);
			
			// All three buttons sit at y=376 and are 54 high, so 376 + 54 = 430 reaches the bottom
			// of the 430-high window. Their x positions 2, 108 and 214 with width 104 leave 2-unit
			// gaps, and the last button ends at 318.
			setPositionInitiale(2, 376);
			
			setTailleInitiale(104, 54);
			
			setPlan(0);
			
			setAncrage(1);
			
			setImageEtat(1);
			
			setImageFondEtat(5);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(7);
			
			// Back and End pass 500 as the third anchoring rate; Functions passes 1000.
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setNumTab(-1);
			
			setLettreAppel(65535);
			
			setTypeBouton(0);
			
			setTypeActionPredefinie(0);
			
			setBoutonOnOff(false);
			
			setLibelleVAlign(1);
			
			setLibelleHAlign(1);
			
			setPresenceLibelle(true);
			
			setImage("", 0, 2);
			
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9 );
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			
			terminerInitialisation();
		}
	}

	/**
	 * End button. It is laid out like Back, but its activerEcoute is empty and it has no click
	 * override, so this class registers no listener for it.
	 */
	public GWDBTN_ACC_End mWD_BTN_ACC_End ;
	class GWDBTN_ACC_End extends WDBouton
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			
			
			
			setQuid(2487263849485303512L);
			
			setChecksum("633507651");
			
			setNom("BTN_ACC_End");
			
			setType(4);
			
			setLibelle("End");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setNavigable(false);
			
			setEtatInitial(0);
			
			setPositionInitiale(108, 376);
			
			setTailleInitiale(104, 54);
			
			setPlan(0);
			
			setAncrage(1);
			
			setImageEtat(1);
			
			setImageFondEtat(5);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(8);
			
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setNumTab(-1);
			
			setLettreAppel(65535);
			
			setTypeBouton(0);
			
			setTypeActionPredefinie(0);
			
			setBoutonOnOff(false);
			
			setLibelleVAlign(1);
			
			setLibelleHAlign(1);
			
			setPresenceLibelle(true);
			
			setImage("", 0, 2);
			
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9 );
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			
			terminerInitialisation();
		}
	}

	/**
	 * Functions button, from x=214 to 318. Like End, its activerEcoute is empty and it has no
	 * click override.
	 */
	public GWDBTN_ACC_Functions mWD_BTN_ACC_Functions ;
	class GWDBTN_ACC_Functions extends WDBouton
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Fenêtre propriétaire
			setFenetreInterne(GWDFIIW_Acc_Overview.this.getWDFenetreInterneThis());
			
			
			
			setQuid(2487263849485369048L);
			
			setChecksum("633573187");
			
			setNom("BTN_ACC_Functions");
			
			setType(4);
			
			setLibelle("Functions");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setNavigable(false);
			
			setEtatInitial(0);
			
			setPositionInitiale(214, 376);
			
			setTailleInitiale(104, 54);
			
			setPlan(0);
			
			setAncrage(1);
			
			setImageEtat(1);
			
			setImageFondEtat(5);
			
			setTailleMin(0, 0);
			
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			
			setVisibleInitial(true);
			
			setAltitude(9);
			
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
			
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 1));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 1));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9 );
			setImageFond("E:\\My Mobile Projects\\My_Project_Issue2\\ActivAndroid 2_Btn_Std_BAInv2.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			
			terminerInitialisation();
		}
	}
	/**
	 * Opens and then closes a local-procedure context named "LoadAccList". It is called from the
	 * repeater's init, and initExecProcLocale and finExecProcLocale stay paired around the body.
	 */
	public void fWD_loadAccList()
	{
		initExecProcLocale("LoadAccList");
		
		finExecProcLocale();
	}
	public void init()
	{
		super.init();
		WDAPIDialogue.info("CHECKC");
	}
	/**
	 * Empty override, so the activerEcoute calls in initialiserObjet register no listeners on the
	 * window itself.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * Only constructs objects; all configuration is left to initialiserObjet. The group is built
	 * before the repeater and the headers, whose labels later join it.
	 */
	protected void creerChamps()
	{
		// Références
		
		mWD_STCColorInvert = new WDGroupe() ;
		
		mWD_LOOP_ACC = new GWDLOOP_ACC() ;
		
		
		
		
		
		
		
		
		mWD_STC_Header_Status = new GWDSTC_Header_Status() ;
		
		mWD_STC_Header_Description = new GWDSTC_Header_Description() ;
		
		mWD_STC_Header_SeatNr = new GWDSTC_Header_SeatNr() ;
		
		mWD_STC_Header_Rank = new GWDSTC_Header_Rank() ;
		
		mWD_STC_Header_Qt = new GWDSTC_Header_Qt() ;
		
		
		
		
		mWD_BTN_ACC_Back = new GWDBTN_ACC_Back() ;
		
		mWD_BTN_ACC_End = new GWDBTN_ACC_End() ;
		
		
		mWD_BTN_ACC_Functions = new GWDBTN_ACC_Functions() ;
		
		
	}
	/**
	 * Sets the window's name and size, then initialises and registers the group, the repeater, the
	 * five headers and the three buttons in that order. Each control gets initialiserObjet before
	 * ajouter, and terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		
		
		
		setQuid(2487263849483599561L);
		
		setChecksum("636421885");
		
		setNom("IW_Acc_Overview");
		
		setType(1);
		
		
		
		setMenuContextuelSysteme();
		
		setNote("");
		
		// The 320 by 430 size frames the layout: the list ends at y=377, and the buttons run from
		// y=376 to 430 and from x=2 to 318.
		setTailleInitiale(320, 430);
		
		setTailleMin(-1, -1);
		
		setTailleMax(20000, 20000);
		
		activerEcoute();
		
		// Groupe mWD_STCColorInvert
		mWD_STCColorInvert.init("STCColorInvert");
		// Ajout du sous-objet
		ajouter("STCColorInvert", mWD_STCColorInvert);
		
		activerEcoute();
		
		// Groupe mWD_STCColorInvert
		mWD_STCColorInvert.init("STCColorInvert");
		// Ajout du sous-objet
		ajouter("STCColorInvert", mWD_STCColorInvert);
		
		// The repeater is initialised after the group, which its row labels join, and before the
		// header labels.
		mWD_LOOP_ACC.initialiserObjet();
		ajouter("LOOP_ACC", mWD_LOOP_ACC);
		
		
		
		
		
		
		
		
		
		// Initialisation de "STC_Header_Status"
		mWD_STC_Header_Status.initialiserObjet(); // automatique 
		// Each header is registered under the same name it sets with setNom, and the buttons below
		// follow the same rule.
		ajouter("STC_Header_Status", mWD_STC_Header_Status);
		
		// Initialisation de "STC_Header_Description"
		mWD_STC_Header_Description.initialiserObjet(); // automatique 
		ajouter("STC_Header_Description", mWD_STC_Header_Description);
		
		// Initialisation de "STC_Header_SeatNr"
		mWD_STC_Header_SeatNr.initialiserObjet(); // automatique 
		ajouter("STC_Header_SeatNr", mWD_STC_Header_SeatNr);
		
		// Initialisation de "STC_Header_Rank"
		mWD_STC_Header_Rank.initialiserObjet(); // automatique 
		ajouter("STC_Header_Rank", mWD_STC_Header_Rank);
		
		// Initialisation de "STC_Header_Qt"
		mWD_STC_Header_Qt.initialiserObjet(); // automatique 
		ajouter("STC_Header_Qt", mWD_STC_Header_Qt);
		
		
		
		// Initialisation de "BTN_ACC_Back"
		mWD_BTN_ACC_Back.initialiserObjet(); // automatique 
		ajouter("BTN_ACC_Back", mWD_BTN_ACC_Back);
		
		// Initialisation de "BTN_ACC_End"
		mWD_BTN_ACC_End.initialiserObjet(); // automatique 
		ajouter("BTN_ACC_End", mWD_BTN_ACC_End);
		
		// Initialisation de "BTN_ACC_Functions"
		mWD_BTN_ACC_Functions.initialiserObjet(); // automatique 
		ajouter("BTN_ACC_Functions", mWD_BTN_ACC_Functions);
		
		// fin d'initialisation de la fenêtre
		terminerInitialisation();
	}
}
