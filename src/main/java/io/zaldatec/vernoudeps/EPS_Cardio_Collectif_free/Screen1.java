package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;
import com.zalridex.listview.CustomListView;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's only screen. TinyDB1 holds a roster of heart-rate belts ("cardios"), each under a tag as
 * {"nom": name, "mac": MAC address}; ListeGestion and ListeConnexion show one row per cardio, and
 * ListeDisponibles the cardios with a usable MAC, sorted. The roster is exported to TexteCardios as
 * "nom|mac" lines and imported back from them. The frames hold the blocks' procedures.
 */
public class Screen1 extends Form {
    // Component, method and variable names; Lit0 to Lit7 name the argument types of the calls.
    static final SimpleSymbol Lit0 = new SimpleSymbol("any");
    static final SimpleSymbol Lit1 = new SimpleSymbol("text");
    static final SimpleSymbol Lit2 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit3 = new SimpleSymbol("g$permutation");
    static final SimpleSymbol Lit4 = new SimpleSymbol("list");
    static final SimpleSymbol Lit5 = new SimpleSymbol("key");
    static final SimpleSymbol Lit6 = new SimpleSymbol("number");
    static final SimpleSymbol Lit7 = new SimpleSymbol("pair");
    static final SimpleSymbol Lit8 = new SimpleSymbol("ListeDisponibles");
    static final SimpleSymbol Lit9 = new SimpleSymbol("Elements");
    static final LList Lit10 = LList.list1(Lit4);  // Elements
    static final SimpleSymbol Lit11 = new SimpleSymbol("TexteCardios");
    static final SimpleSymbol Lit12 = new SimpleSymbol("Text");
    static final LList Lit13 = LList.list1(Lit1);  // Text
    static final SimpleSymbol Lit14 = new SimpleSymbol("BoutonExporter");
    static final SimpleSymbol Lit15 = new SimpleSymbol("BoutonImporter");
    static final SimpleSymbol Lit16 = new SimpleSymbol("g$element1");
    static final SimpleSymbol Lit17 = new SimpleSymbol("g$element2");
    static final SimpleSymbol Lit18 = new SimpleSymbol("GetTags");
    static final SimpleSymbol Lit19 = new SimpleSymbol("ClearTag");
    static final LList Lit20 = LList.list1(Lit1);  // ClearTag
    static final SimpleSymbol Lit21 = new SimpleSymbol("Clear");
    static final LList Lit22 = LList.list2(Lit4, Lit1);  // join with separator
    static final LList Lit23 = LList.list2(Lit1, Lit1);  // split
    static final LList Lit24 = LList.list1(Lit4);  // length of list
    static final SimpleSymbol Lit47 = new SimpleSymbol("g$lignes");
    static final Integer Lit57 = 1;
    static final Integer Lit80 = 2;
    static final SimpleSymbol Lit293 = new SimpleSymbol("tag");
    static final LList Lit294 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit295 = LList.list1(Lit2);  // not
    static final SimpleSymbol Lit296 = new SimpleSymbol("export");
    static final LList Lit297 = LList.list2(Lit4, Lit0);  // add items to list
    static final SimpleSymbol Lit298 = new SimpleSymbol("TinyDB1");
    static final SimpleSymbol Lit301 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit302 = new SimpleSymbol("cardio");
    static final LList Lit303 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit304 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit305 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit306 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit307 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit308 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit309 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit310 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit311 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit312 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit313 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit314 = LList.list2(Lit1, Lit1);  // contains
    static final SimpleSymbol Lit315 = new SimpleSymbol("Notifier1");
    static final SimpleSymbol Lit316 = new SimpleSymbol("ShowAlert");
    static final LList Lit317 = LList.list1(Lit1);  // ShowAlert
    static final SimpleSymbol Lit318 = new SimpleSymbol("list");
    static final LList Lit319 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit320 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit321 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit322 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit323 = LList.list4(Lit1, Lit1, Lit1, Lit1);  // join
    static final LList Lit324 = LList.list2(Lit4, Lit0);  // add items to list
    static final SimpleSymbol Lit330 = new SimpleSymbol("proc");
    static final LList Lit331 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit332 = LList.list1(Lit2);  // not
    static final LList Lit333 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit334 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit335 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit336 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit337 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit338 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit339 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit340 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit341 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit342 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit343 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit344 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit345 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit346 = LList.list1(Lit1);  // ShowAlert
    static final LList Lit347 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit348 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit349 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit350 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit351 = LList.list4(Lit1, Lit1, Lit1, Lit1);  // join
    static final LList Lit352 = LList.list2(Lit4, Lit0);  // add items to list
    static final SimpleSymbol Lit354 = new SimpleSymbol("ListeGestion");
    static final SimpleSymbol Lit356 = new SimpleSymbol("Tag");
    static final LList Lit357 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit358 = LList.list1(Lit2);  // not
    static final SimpleSymbol Lit359 = new SimpleSymbol("List_Cardio");
    static final LList Lit360 = LList.list2(Lit4, Lit0);  // add items to list
    static final SimpleSymbol Lit361 = new SimpleSymbol("AddItem");
    static final LList Lit362 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit363 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit364 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit365 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit366 = LList.list4(Lit1, Lit1, Lit1, Lit0);  // AddItem
    static final LList Lit367 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit368 = LList.list1(Lit2);  // not
    static final LList Lit369 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit370 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit371 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit372 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit373 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit374 = LList.list4(Lit1, Lit1, Lit1, Lit0);  // AddItem
    static final SimpleSymbol Lit376 = new SimpleSymbol("ListeConnexion");
    static final LList Lit377 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit378 = LList.list1(Lit2);  // not
    static final LList Lit379 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit380 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit381 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit382 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit383 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit384 = LList.list4(Lit1, Lit1, Lit1, Lit0);  // AddItem
    static final LList Lit385 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit386 = LList.list1(Lit2);  // not
    static final LList Lit387 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit388 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit389 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit390 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit391 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit392 = LList.list4(Lit1, Lit1, Lit1, Lit0);  // AddItem
    static final SimpleSymbol Lit393 = new SimpleSymbol("liste");
    static final SimpleSymbol Lit396 = new SimpleSymbol("number");
    static final LList Lit397 = LList.list2(Lit4, Lit6);  // select list item
    static final SimpleSymbol Lit398 = new SimpleSymbol("number2");
    static final LList Lit399 = LList.list2(Lit4, Lit6);  // select list item
    static final SimpleSymbol Lit400 = new SimpleSymbol("ordre");
    static final LList Lit401 = LList.list2(Lit1, Lit1);  // text=
    static final SimpleSymbol Lit402 = new SimpleSymbol("comparaison_mode");
    static final LList Lit403 = LList.list2(Lit1, Lit1);  // text=
    static final LList Lit404 = LList.list2(Lit6, Lit6);  // >
    static final LList Lit405 = LList.list2(Lit1, Lit1);  // text>
    static final LList Lit406 = LList.list2(Lit1, Lit1);  // text=
    static final LList Lit407 = LList.list2(Lit6, Lit6);  // <
    static final LList Lit408 = LList.list2(Lit1, Lit1);  // text<
    static final LList Lit409 = LList.list2(Lit0, Lit0);  // =
    static final LList Lit410 = LList.list3(Lit4, Lit6, Lit0);  // replace list item
    static final LList Lit411 = LList.list3(Lit4, Lit6, Lit0);  // replace list item
    static final LList Lit412 = LList.list2(Lit6, Lit6);  // +
    static final LList Lit413 = LList.list1(Lit4);  // length of list
    static final LList Lit418 = LList.list2(Lit4, Lit6);  // select list item
    static final LList Lit419 = LList.list2(Lit4, Lit6);  // select list item
    static final LList Lit420 = LList.list2(Lit1, Lit1);  // text=
    static final LList Lit421 = LList.list2(Lit1, Lit1);  // text=
    static final LList Lit422 = LList.list2(Lit6, Lit6);  // >
    static final LList Lit423 = LList.list2(Lit1, Lit1);  // text>
    static final LList Lit424 = LList.list2(Lit1, Lit1);  // text=
    static final LList Lit425 = LList.list2(Lit6, Lit6);  // <
    static final LList Lit426 = LList.list2(Lit1, Lit1);  // text<
    static final LList Lit427 = LList.list2(Lit0, Lit0);  // =
    static final LList Lit428 = LList.list3(Lit4, Lit6, Lit0);  // replace list item
    static final LList Lit429 = LList.list3(Lit4, Lit6, Lit0);  // replace list item
    static final LList Lit430 = LList.list2(Lit6, Lit6);  // +
    static final LList Lit431 = LList.list1(Lit4);  // length of list
    static final LList Lit763 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit764 = LList.list1(Lit2);  // not
    static final SimpleSymbol Lit765 = new SimpleSymbol("listecardio");
    static final LList Lit766 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit767 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit768 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit769 = LList.list1(Lit1);  // is text empty?
    static final LList Lit770 = LList.list1(Lit2);  // not
    static final LList Lit771 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit772 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit773 = LList.list2(Lit1, Lit1);  // contains
    static final SimpleSymbol Lit774 = new SimpleSymbol("recup_list");
    static final LList Lit775 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit776 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit777 = LList.list2(Lit1, Lit0);  // GetValue
    static final LList Lit778 = LList.list3(Lit5, Lit0, Lit0);  // dictionary lookup
    static final LList Lit779 = LList.list3(Lit1, Lit1, Lit1);  // join
    static final LList Lit780 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit1276 = LList.list2(Lit1, Lit1);  // contains
    static final LList Lit1277 = LList.list1(Lit2);  // not
    static final SimpleSymbol Lit1278 = new SimpleSymbol("list_cardio");
    static final LList Lit1279 = LList.list2(Lit4, Lit0);  // add items to list
    static final SimpleSymbol Lit2076 = new SimpleSymbol("StoreValue");
    static final SimpleSymbol Lit2178 = new SimpleSymbol("item");
    static final LList Lit2179 = LList.list3(Lit1, Lit1, Lit1);  // replace all
    static final LList Lit2180 = LList.list3(Lit1, Lit1, Lit1);  // replace all
    static final LList Lit2181 = LList.list2(Lit4, Lit0);  // add items to list
    static final LList Lit2183 = LList.list1(Lit1);  // is text empty?
    static final LList Lit2184 = LList.list2(Lit1, Lit1);  // split
    static final LList Lit2185 = LList.list2(Lit4, Lit6);  // select list item
    static final LList Lit2186 = LList.list2(Lit1, Lit1);  // split
    static final LList Lit2187 = LList.list2(Lit4, Lit6);  // select list item
    static final LList Lit2188 = LList.list2(Lit0, Lit4);  // index in list
    static final SimpleSymbol Lit2189 = new SimpleSymbol("nom");
    static final LList Lit2190 = LList.list2(Lit5, Lit0);  // make a pair
    static final SimpleSymbol Lit2191 = new SimpleSymbol("mac");
    static final LList Lit2192 = LList.list2(Lit5, Lit0);  // make a pair
    static final LList Lit2193 = LList.list2(Lit7, Lit7);  // make a dictionary
    static final LList Lit2194 = LList.list2(Lit1, Lit0);  // StoreValue

    public TinyDB TinyDB1;
    public Notifier Notifier1;
    public CustomListView ListeGestion;
    public CustomListView ListeConnexion;
    public ListView ListeDisponibles;
    public TextBox TexteCardios;
    public Button BoutonExporter;
    public Button BoutonImporter;

    /**
     * The screen's own one-argument procedures, applied to each item of a list: the frames' static
     * procedures, and clearing a tag.
     */
    public static class frame extends ModuleBody {
        @Override
        public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
            switch (moduleMethod.selector) {
                case 1:
                    return Screen1$frame6.lambda84proc(obj);
                case 2:
                    return Screen1$frame8.lambda91proc(obj);
                case 3:
                    return Screen1$frame17.lambda783proc(obj);
                case 4:
                    return runtime.callComponentMethod(Lit298, Lit19, LList.list1(obj), Lit20);
                default:
                    return super.apply1(moduleMethod, obj);
            }
        }
    }

    static final frame $frame = new frame();
    static final ModuleMethod lambda$Fn84 = new ModuleMethod($frame, 1, Lit330, 4097);
    static final ModuleMethod lambda$Fn91 = new ModuleMethod($frame, 2, Lit330, 4097);
    static final ModuleMethod lambda$Fn783 = new ModuleMethod($frame, 3, Lit330, 4097);
    static final ModuleMethod clearTagProc = new ModuleMethod($frame, 4, Lit330, 4097);

    @Override
    public void $define() {
        TinyDB1 = new TinyDB(this);
        addToFormEnvironment(Lit298, TinyDB1);
        Notifier1 = new Notifier(this);
        addToFormEnvironment(Lit315, Notifier1);
        ListeGestion = new CustomListView(this);
        addToFormEnvironment(Lit354, ListeGestion);
        ListeConnexion = new CustomListView(this);
        addToFormEnvironment(Lit376, ListeConnexion);
        ListeDisponibles = new ListView(this);
        addToFormEnvironment(Lit8, ListeDisponibles);
        TexteCardios = new TextBox(this);
        addToFormEnvironment(Lit11, TexteCardios);
        BoutonExporter = new Button(this);
        BoutonExporter.Text("Exporter");
        addToFormEnvironment(Lit14, BoutonExporter);
        BoutonImporter = new Button(this);
        BoutonImporter.Text("Importer");
        addToFormEnvironment(Lit15, BoutonImporter);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Boolean.FALSE);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit16, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit17, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit47, makeList());
    }

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        if (component == this && eventName.equals("Initialize")) {
            afficherCardios();
        } else if (component == BoutonExporter && eventName.equals("Click")) {
            BoutonExporter$Click();
        } else if (component == BoutonImporter && eventName.equals("Click")) {
            BoutonImporter$Click();
        } else {
            return false;
        }
        return true;
    }

    static Object makeList() {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    static Object tags() {
        return runtime.callComponentMethod(Lit298, Lit18, LList.Empty, LList.Empty);
    }

    /**
     * The sort procedure: one pass of frame10 for each index from 1 to the length of liste, which it
     * sorts in place and returns. "ASCENDING" ascends, any other order descends; "NUMBER" compares
     * numbers, any other mode texts.
     */
    public static Object trier(Object liste, Object ordre, Object comparaison_mode) {
        Screen1$frame10 frame = new Screen1$frame10();
        frame.$liste = liste;
        frame.$ordre = ordre;
        frame.$comparaison_mode = comparaison_mode;
        runtime.yailForRange(frame.lambda$Fn96, Lit57, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(frame.$liste), Lit24, "length of list"), Lit57);
        return frame.$liste;
    }

    // Shows the roster: a row per cardio in ListeGestion and ListeConnexion, then the "nom | mac" of
    // each cardio with a usable MAC, sorted as text, in ListeDisponibles.
    void afficherCardios() {
        Screen1$frame6 gestion = new Screen1$frame6();
        gestion.$List_Cardio = makeList();
        runtime.yailForEach(gestion.proc$Fn82, tags());
        runtime.yailForEach(lambda$Fn84, gestion.$List_Cardio);
        Screen1$frame8 connexion = new Screen1$frame8();
        connexion.$List_Cardio = makeList();
        runtime.yailForEach(connexion.proc$Fn89, tags());
        runtime.yailForEach(lambda$Fn91, connexion.$List_Cardio);
        Screen1$frame14 disponibles = new Screen1$frame14();
        disponibles.$listecardio = makeList();
        disponibles.$recup_list = makeList();
        runtime.yailForEach(disponibles.proc$Fn102, tags());
        runtime.yailForEach(disponibles.proc$Fn103, disponibles.$listecardio);
        runtime.callComponentMethod(Lit8, Lit9, LList.list1(trier(disponibles.$recup_list, "ASCENDING", "TEXT")), Lit10);
    }

    // Writes one "nom|mac" line per cardio into TexteCardios.
    void BoutonExporter$Click() {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$export = makeList();
        frame.$list = makeList();
        runtime.yailForEach(frame.proc$Fn67, tags());
        runtime.yailForEach(frame.proc$Fn68, frame.$export);
        runtime.callComponentMethod(Lit11, Lit12, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnjoin$Mnwith$Mnseparator, LList.list2(frame.$list, ""), Lit22, "join with separator")), Lit13);
    }

    // Replaces the roster with the "nom|mac" lines of TexteCardios, stored under their line numbers,
    // and shows it again.
    void BoutonImporter$Click() {
        Screen1$frame16 anciens = new Screen1$frame16();
        anciens.$list_cardio = makeList();
        runtime.yailForEach(anciens.proc$Fn229, tags());
        runtime.yailForEach(clearTagProc, anciens.$list_cardio);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit47, makeList());
        runtime.yailForEach(lambda$Fn783, runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callComponentMethod(Lit11, Lit12, LList.Empty, LList.Empty), "\n"), Lit23, "split"));
        runtime.yailForEach(new Screen1$frame17().proc$Fn783, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit47, runtime.$Stthe$Mnnull$Mnvalue$St));
        runtime.callComponentMethod(Lit354, Lit21, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Lit376, Lit21, LList.Empty, LList.Empty);
        afficherCardios();
    }
}
