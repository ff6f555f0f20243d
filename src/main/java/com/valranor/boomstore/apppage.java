package com.valranor.boomstore;

import MP.Dialogs.mp_dialogs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.CheckInternet.B4X_Develop.AH_CheckInternet;
import com.activityscreenshout.b4xdevelop.AH_ActivityScreenShout;

import de.donmanfred.DownloadProgressViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import njdude.custom.progressdialog.customprogressdialog;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

public class apppage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.boomstore.apppage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.valranor.boomstore.apppage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public IME _ime = null;
    public WebViewWrapper _wv_boomstore = null;
    public String _phpurl = "";
    public datapage _data = null;
    public CanvasWrapper.BitmapWrapper _notificationicon = null;
    public as_bottomactionmenu _bottomactionmenu = null;
    public RuntimePermissions _rp = null;
    public asmsgbox _asmsgbox1 = null;
    public as_bottomactionsheet _bottomactionsheet = null;
    public AH_ActivityScreenShout _screencapture = null;
    public socialshare _social = null;
    public WebViewExtras _we = null;
    public String _curenturl = "";
    public String _decodeurl = "";
    public as_appsummary _as_appsummary1 = null;
    public aspopupmenu _aspm_main = null;
    public Phone.PhoneWakeState _pws = null;
    public as_tabmenuadvanced _as_tabmenuadvanced1 = null;
    public customprogressdialog _myprogressdialog = null;
    public int _color = 0;
    public int _t_icolor = 0;
    public DownloadProgressViewWrapper _download = null;
    public int _event_count = 0;
    public Phone _phoned = null;
    public String _apkname_install = "";
    public mp_dialogs _dialogs = null;
    public googlecodescanner _scanner = null;
    public AH_CheckInternet _ah_checkinternet = null;
    public cls_asdbc_main_share _bottomcard_share = null;
    public as_bottomselectionlist _bottomselectionlist_ia = null;
    public String _annee = "";
    public as_bottomappsummary _bottomappsummary = null;
    public as_bottomappsummary _bottomappsummary_help = null;
    public boolean _installprogress = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;

    public String _as_appsummary() throws Exception {
        _as_appsummary1._settitletext("", B4AApplication.getLabelName(), "");
        _as_appsummary1._additem("Pas de connexion internet",
                "V\u00e9rifiez votre connexion, puis actualisez l'application.",
                _as_appsummary1._fonttobitmap(BA.ObjectToString(Common.Chr(61553)), false, 35.0F, Colors.Red), 0);
        _as_appsummary1._additem("Version de l'application",
                "Vous utilisez actuellement la version " + B4AApplication.getVersionName() + " de "
                + B4AApplication.getLabelName() + ".",
                _as_appsummary1._fonttobitmap(BA.ObjectToString(Common.Chr(61819)), false, 35.0F,
                _as_appsummary1._getitemiconproperties().Color), 1);
        _as_appsummary1._setconfirmbuttontext("Actualiser l'application");
        _as_appsummary1._refresh();
        return "";
    }

    public String _as_appsummary1_confirmbuttonclick() throws Exception {
        _wv_boomstore.setVisible(true);
        _wv_boomstore.LoadUrl(_curenturl);
        if (_t_icolor != 0) {
            _myprogressdialog._show("Patientez quelques secondes...", _t_icolor);
        } else {
            _myprogressdialog._show("Patientez quelques secondes...", Colors.Black);
        }
        return "";
    }

    public String _as_tabmenuadvanced() throws Exception {
        if (_color != 0) {
            _as_tabmenuadvanced1._gettabproperties().BackgroundColor = _color;
        } else {
            _as_tabmenuadvanced1._gettabproperties().BackgroundColor = Colors.White;
        }
        if (_t_icolor != 0) {
            _as_tabmenuadvanced1._gettabproperties().SelectedColor = _t_icolor;
            _as_tabmenuadvanced1._gettabproperties().UnselectedColor = _t_icolor;
        } else {
            _as_tabmenuadvanced1._gettabproperties().SelectedColor = Colors.Black;
            _as_tabmenuadvanced1._gettabproperties().UnselectedColor = Colors.Black;
        }
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(59530)), true, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(59530)), true, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(58409)), true, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(58409)), true, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(61767)), false, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(61767)), false, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(57921)), true, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(57921)), true, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(59576)), true, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(59576)), true, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._addtab("",
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(58836)), true, 40.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)),
                _as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(Common.Chr(58836)), true, 30.0F, B4XViewWrapper.XUI.Color_RGB(42, 49, 55)));
        _as_tabmenuadvanced1._refresh();
        return "";
    }

    public void _as_tabmenuadvanced1_tabclick(int _index) throws Exception {
        new ResumableSub_AS_TabMenuAdvanced1_TabClick(this, _index).resume(ba, null);
    }

    public void _asmsgbox() throws Exception {
        new ResumableSub_ASMsgBox(this).resume(ba, null);
    }

    public void _aspm_main_itemclicked(int _index, Object _tag) throws Exception {
        new ResumableSub_aspm_main_ItemClicked(this, _index, _tag).resume(ba, null);
    }

    public String _b4xpage_appear() throws Exception {
        _datastate();
        if (_data._actionmenucolor != 0) {
            _color = _data._actionmenucolor;
        } else {
            _color = 0;
        }
        if (_data._texte_iconecolor != 0) {
            _t_icolor = _data._texte_iconecolor;
        } else {
            _t_icolor = 0;
        }
        _as_tabmenuadvanced1._clear();
        _as_tabmenuadvanced();
        _as_tabmenuadvanced1._setindex(0);
        JavaObject context = new JavaObject();
        context.InitializeContext(ba);
        JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
        window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
        window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
        window.RunMethod("setStatusBarColor", new Object[]{Colors.White});
        JavaObject decorView = window.RunMethodJO("getDecorView", (Object[]) Common.Null);
        int visibility = (int) BA.ObjectToNumber(decorView.RunMethod("getSystemUiVisibility", (Object[]) Common.Null));
        decorView.RunMethod("setSystemUiVisibility", new Object[]{Bit.Or(visibility, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)});
        window.RunMethod("setNavigationBarColor", new Object[]{Colors.White});
        window.RunMethod("setNavigationBarDividerColor", new Object[]{Colors.LightGray});
        _popupmenu();
        if (_color != 0) {
            if (_t_icolor != 0) {
                _myprogressdialog._initialize(ba,
                        (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),
                        Common.PerXToCurrent(50.0F, ba), -1.0, -1.0, "", "", _color, _t_icolor, "Laser", true);
            } else {
                _myprogressdialog._initialize(ba,
                        (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),
                        Common.PerXToCurrent(50.0F, ba), -1.0, -1.0, "", "", _color, Colors.Black, "Laser", true);
            }
        } else if (_t_icolor == 0) {
            _myprogressdialog._initialize(ba,
                    (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),
                    Common.PerXToCurrent(50.0F, ba), -1.0, -1.0, "", "", Colors.White, Colors.Black, "Laser", true);
        } else {
            _myprogressdialog._initialize(ba,
                    (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),
                    Common.PerXToCurrent(50.0F, ba), -1.0, -1.0, "", "", Colors.White, _t_icolor, "Laser", true);
        }
        if (_color != 0) {
            _download.setColor(_color);
        } else {
            _download.setColor(B4XViewWrapper.XUI.Color_RGB(242, 245, 251));
        }
        if (_t_icolor != 0) {
            _download.setTotalSizeColor(_t_icolor);
            _download.setPercentageColor(_t_icolor);
        } else {
            _download.setTotalSizeColor(Colors.Black);
            _download.setPercentageColor(Colors.Black);
        }
        _installprogress = false;
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public void _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        new ResumableSub_B4XPage_Created(this, _root1).resume(ba, null);
    }

    public void _bottomactionmenu_itemclick(int _index, Object _value) throws Exception {
        new ResumableSub_BottomActionMenu_ItemClick(this, _index, _value).resume(ba, null);
    }

    public String _bottomactionmenus() throws Exception {
        _bottomactionmenu._initialize(ba, this, "BottomActionMenu", _root);
        if (_color != 0) {
            _bottomactionmenu._setcolor(_color);
        } else {
            _bottomactionmenu._setcolor(Colors.White);
        }
        if (_t_icolor != 0) {
            _bottomactionmenu._settextcolor(_t_icolor);
        } else {
            _bottomactionmenu._settextcolor(Colors.Black);
        }
        _bottomactionmenu._additem("Maps",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(57544)), true, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._additem("\u00c0 propos",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(61737)), false, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._additem("Play Protect",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(58154)), true, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._additem("Evaluer",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(59600)), true, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._additem("Centre d'aide",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(59645)), true, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._additem("Partager",
                _bottomactionmenu._fonttobitmap(BA.ObjectToString(Common.Chr(59405)), true, 30.0F, _bottomactionmenu._gettextcolor()), "");
        _bottomactionmenu._showpicker();
        _as_tabmenuadvanced1._setindex(0);
        return "";
    }

    public String _bottomactionsheet_actionbuttonclicked() throws Exception {
        Common.LogImpl("21966081", "ActionButtonClicked", 0);
        _bottomappsummary._initialize(ba, this, "BottomAppSummary", _root);
        _bottomappsummary._settheme(_bottomappsummary._gettheme_light());
        _bottomappsummary._additem("Mentions L\u00e9gales",
                "Merci d'avoir choisi " + B4AApplication.getLabelName() + " - " + B4AApplication.getVersionName() + ". "
                + B4AApplication.getLabelName() + " - " + B4AApplication.getVersionName()
                + " est un service fourni par Northwind Labs. " + _annee + " Northwind Labs. Tous droits r\u00e9serv\u00e9s.",
                _bottomappsummary._fonttobitmap(BA.ObjectToString(Common.Chr(61530)), false, 30.0F,
                _bottomappsummary._getitemiconproperties().Color), 0);
        _bottomappsummary._additem("Politique de confidentialit\u00e9",
                "Nous nous engageons \u00e0 prot\u00e9ger et \u00e0 respecter votre vie priv\u00e9e. Si vous avez des questions concernant vos informations personnelles, veuillez nous contacter.",
                _bottomappsummary._fonttobitmap(BA.ObjectToString(Common.Chr(59533)), true, 30.0F,
                _bottomappsummary._getitemiconproperties().Color), 1);
        _bottomappsummary._additem("Conditions d'acc\u00e8s",
                "L'application " + B4AApplication.getLabelName() + " - " + B4AApplication.getVersionName()
                + " est gratuite, \u00e0 l'exception des frais li\u00e9s \u00e0 la connexion Internet ou \u00e0 l'achat de certains services ou fonctionnalit\u00e9s, comme indiqu\u00e9 dans l'application.",
                _bottomappsummary._fonttobitmap(BA.ObjectToString(Common.Chr(62106)), false, 30.0F,
                _bottomappsummary._getitemiconproperties().Color), 2);
        _bottomappsummary._showpicker(Common.DipToCurrent(500));
        _bottomappsummary._setconfirmbuttontext("OK");
        return "";
    }

    public String _bottomappsummary_actionbuttonclicked() throws Exception {
        Common.LogImpl("22031617", "ActionButtonClicked", 0);
        _bottomappsummary._hidepicker();
        return "";
    }

    public String _bottomappsummary_help_actionbuttonclicked() throws Exception {
        Common.LogImpl("21048577", "ActionButtonClicked", 0);
        _bottomappsummary_help._hidepicker();
        return "";
    }

    public void _bottomselectionlist_ia_selectionchanged() throws Exception {
        new ResumableSub_BottomSelectionList_IA_SelectionChanged(this).resume(ba, null);
    }

    public boolean _canrequestpackageinstalls() throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(ba);
        return BA.ObjectToBoolean(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                context.RunMethod("getPackageManager", (Object[]) Common.Null)))
                .RunMethod("canRequestPackageInstalls", (Object[]) Common.Null));
    }

    public Common.ResumableSubWrapper _checkinstallationrequirements() throws Exception {
        ResumableSub_CheckInstallationRequirements rsub = new ResumableSub_CheckInstallationRequirements(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public boolean _checknonmarketappsenabled() throws Exception {
        if (Phone.getSdkVersion() >= 26) {
            return true;
        }
        if (Phone.getSdkVersion() >= 17 && Phone.getSdkVersion() < 21) {
            JavaObject context = new JavaObject();
            context.InitializeContext(ba);
            JavaObject resolver = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    context.RunMethod("getContentResolver", (Object[]) Common.Null));
            JavaObject settings = new JavaObject();
            settings.InitializeStatic("android.provider.Settings.Global");
            return settings.RunMethod("getString", new Object[]{resolver.getObject(), "install_non_market_apps"})
                    .equals("1");
        }
        return Phone.GetSettings("install_non_market_apps").equals("1");
    }

    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _ime = new IME();
        _wv_boomstore = new WebViewWrapper();
        _phpurl = "https://www.northwind.example";
        _data = new datapage();
        _notificationicon = new CanvasWrapper.BitmapWrapper();
        _bottomactionmenu = new as_bottomactionmenu();
        _rp = new RuntimePermissions();
        _asmsgbox1 = new asmsgbox();
        _bottomactionsheet = new as_bottomactionsheet();
        _screencapture = new AH_ActivityScreenShout();
        _social = new socialshare();
        _we = new WebViewExtras();
        _curenturl = "";
        _decodeurl = "";
        _as_appsummary1 = new as_appsummary();
        _aspm_main = new aspopupmenu();
        _pws = new Phone.PhoneWakeState();
        _as_tabmenuadvanced1 = new as_tabmenuadvanced();
        _myprogressdialog = new customprogressdialog();
        _color = 0;
        _t_icolor = 0;
        _download = new DownloadProgressViewWrapper();
        _event_count = 0;
        _phoned = new Phone();
        _apkname_install = "";
        _dialogs = new mp_dialogs();
        _scanner = new googlecodescanner();
        _ah_checkinternet = new AH_CheckInternet();
        _bottomcard_share = new cls_asdbc_main_share();
        _bottomselectionlist_ia = new as_bottomselectionlist();
        _annee = "2025";
        _bottomappsummary = new as_bottomappsummary();
        _bottomappsummary_help = new as_bottomappsummary();
        _installprogress = false;
        return "";
    }

    public String _datastate() throws Exception {
        httpjob job = new httpjob();
        job._initialize(ba, "LoadDataState", this);
        job._download(_phpurl);
        return "";
    }

    public String _downloadlink(String _title, String _link, String _filename) throws Exception {
        if (!_isplainfilename(_filename)) {
            Common.LogImpl("22752514", "Invalid file name: " + _filename, 0);
            return "";
        }
        _download.RemoveView();
        _download.setVisible(true);
        _datastate();
        _root.AddView(_download.getObject(), 0, Common.PerYToCurrent(100.0F, ba) - Common.DipToCurrent(75),
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(75));
        _wv_boomstore.SetLayoutAnimated(300, 0, _wv_boomstore.getTop(), Common.PerXToCurrent(100.0F, ba),
                _wv_boomstore.getHeight() - _download.getHeight());
        if (File.Exists(File.getDirDefaultExternal(), _filename)) {
            File.Delete(File.getDirDefaultExternal(), _filename);
        }
        _download.download(ba, _link, _title, "", _filename);
        _apkname_install = _filename;
        return "";
    }

    private static boolean _isplainfilename(String _filename) {
        if (_filename == null || _filename.length() == 0 || _filename.equals(".") || _filename.equals("..")) {
            return false;
        }
        if (_filename.indexOf('/') >= 0 || _filename.indexOf('\\') >= 0 || _filename.indexOf('\u0000') >= 0) {
            return false;
        }
        return new java.io.File(_filename).getName().equals(_filename);
    }

    public String _downloadprogress_downloadcancelled(String _filename) throws Exception {
        Common.LogImpl("22752513", "DLProgress_DownloadCancelled(" + Common.SmartStringFormatter("", _filename) + ")", 0);
        _wv_boomstore.SetLayoutAnimated(300, 0, _wv_boomstore.getTop(), Common.PerXToCurrent(100.0F, ba),
                _root.getHeight() - _as_tabmenuadvanced1._mbase.getHeight());
        return "";
    }

    public String _downloadprogress_downloadfailed(String _filename, int _errorcode) throws Exception {
        Common.LogImpl("22686977", "DLProgress_DownloadFailed(" + Common.SmartStringFormatter("", _filename) + ","
                + Common.SmartStringFormatter("", _errorcode) + ")", 0);
        _wv_boomstore.SetLayoutAnimated(300, 0, _wv_boomstore.getTop(), Common.PerXToCurrent(100.0F, ba),
                _root.getHeight() - _as_tabmenuadvanced1._mbase.getHeight());
        return "";
    }

    public String _downloadprogress_downloadprogress(String _filename, long _downloadedsize, long _totalsize, long _secondsleft) throws Exception {
        _event_count++;
        Common.LogImpl("22818050", "DLProgress_DownloadProgress(" + Common.SmartStringFormatter("", _event_count) + ": "
                + Common.SmartStringFormatter("", _filename) + "," + Common.SmartStringFormatter("", _downloadedsize) + ","
                + Common.SmartStringFormatter("", _totalsize) + "," + Common.SmartStringFormatter("", _secondsleft) + ")", 0);
        return "";
    }

    public String _downloadprogress_downloadsuccessful(String _filename) throws Exception {
        Common.LogImpl("22621441", "DLProgress_DownloadSuccessful(" + Common.SmartStringFormatter("", _filename) + ")", 0);
        _wv_boomstore.SetLayoutAnimated(300, 0, _wv_boomstore.getTop(), Common.PerXToCurrent(100.0F, ba),
                _root.getHeight() - _as_tabmenuadvanced1._mbase.getHeight());
        _sendinstallintent(_apkname_install);
        return "";
    }

    public String _highpriority_notification() throws Exception {
        nb6 notification = new nb6();
        notification._initialize(ba, "default", B4AApplication.getLabelName(), "HIGH")._smallicon(_notificationicon);
        notification._bigtextstyle("Bienvenue sur Boomstore",
                new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("from Northwind Labs")).PopAll().getObject(),
                "Un centre de t\u00e9l\u00e9chargements qui permet d'obtenir les applications de Northwind Labs.");
        notification._build("Bienvenue sur Boomstore", "Le magasin d'applications de Northwind Labs", "tag", main.getObject())
                .Notify(2);
        return "";
    }

    public String _ime_heightchanged(int _height, int _previousheight) throws Exception {
        Common.LogImpl("22555905", BA.NumberToString(_height), 0);
        Common.LogImpl("22555906", BA.NumberToString(_previousheight), 0);
        _wv_boomstore.setHeight(_height - _as_tabmenuadvanced1._mbase.getHeight());
        return "";
    }

    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    public String _jobdone(httpjob _job) throws Exception {
        if (!_job._success) {
            _wv_boomstore.StopLoading();
            _wv_boomstore.setVisible(false);
            _download.setVisible(false);
            _wv_boomstore.SetLayoutAnimated(300, 0, _wv_boomstore.getTop(), Common.PerXToCurrent(100.0F, ba),
                    _root.getHeight() - _as_tabmenuadvanced1._mbase.getHeight());
            _as_appsummary1._mbase.setVisible(true);
        } else {
            _as_appsummary1._mbase.setVisible(false);
        }
        _job._release();
        return "";
    }

    public String _openbottomselectionlist_ia() throws Exception {
        _bottomselectionlist_ia._initialize(ba, this, "BottomSelectionList_IA", _root);
        _bottomselectionlist_ia._settheme(_bottomselectionlist_ia._gettheme_light());
        _bottomselectionlist_ia._setactionbuttonvisible(false);
        _bottomselectionlist_ia._setmaxvisibleitems(2);
        _bottomselectionlist_ia._additem("Nouvelle liste",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null), 0);
        _bottomselectionlist_ia._additem("Nouvelle note textuelle",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null), 1);
        _bottomselectionlist_ia._showpicker();
        return "";
    }

    public void _openbottomactionsheet() throws Exception {
        new ResumableSub_OpenBottomActionSheet(this).resume(ba, null);
    }

    public String _popupmenu() throws Exception {
        _aspm_main._initialize(ba, _root, this, "aspm_main");
        _aspm_main._setmenucornerradius(Common.DipToCurrent(10));
        _aspm_main._setbackgroundpanelcolor(B4XViewWrapper.XUI.Color_ARGB(50, 0, 0, 0));
        _aspm_main._setshowtriangle(true);
        if (_color != 0) {
            _aspm_main._getitemlabelproperties().ItemBackgroundColor = _color;
            _aspm_main._gettriangleproperties().Color = _color;
        } else {
            _aspm_main._getitemlabelproperties().ItemBackgroundColor = Colors.White;
            _aspm_main._gettriangleproperties().Color = Colors.White;
        }
        if (_t_icolor != 0) {
            _aspm_main._getitemlabelproperties().TextColor = _t_icolor;
        } else {
            _aspm_main._getitemlabelproperties().TextColor = Colors.Black;
        }
        _aspm_main._getitemlabelproperties().TextAlignment_Horizontal = _aspm_main._getorientationhorizontal_left();
        _aspm_main._getitemlabelproperties().LeftRightPadding = Common.DipToCurrent(10);
        _aspm_main._setitemheight(Common.DipToCurrent(50));
        _aspm_main._addmenuitem("D\u00e9sactiver la capture d'\u00e9cran", 0);
        _aspm_main._addmenuitem("Vider le cache", 1);
        _aspm_main._addmenuitem("Abonnez-vous \u00e0 NorthwindTV", 2);
        _aspm_main._addmenuitem("Informez-vous sur Google News", 3);
        _aspm_main._addmenuitem("D\u00e9sactiver la veille de l'\u00e9cran", 4);
        _aspm_main._addmenuitem("V\u00e9rifier l'\u00e9tat du R\u00e9seau", 5);
        _aspm_main._addmenuitem("Noter par WhatsApp", 6);
        _aspm_main._addmenuitem("Noter par WhatsApp Business", 7);
        _aspm_main._addmenuitem("Suivez-nous sur LinkedIn", 8);
        _aspm_main._addmenuitem("Suivez-nous sur Meta", 9);
        _aspm_main._addmenuitem("Divertissez-vous sur TikTok Lite", 10);
        _aspm_main._addmenuitem("Poser une question \u00e0 ChatGPT", 11);
        return "";
    }

    public String _prompt_dialog() throws Exception {
        _bottomappsummary_help._initialize(ba, this, "BottomAppSummary_help", _root);
        _bottomappsummary_help._settheme(_bottomappsummary_help._gettheme_light());
        _bottomappsummary_help._addimageitem(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "newfeature.png"),
                Common.DipToCurrent(400), "");
        _bottomappsummary_help._addplaceholder(Common.DipToCurrent(10));
        _bottomappsummary_help._addtitleitem("Centre d'aide", "");
        _bottomappsummary_help._addplaceholder(Common.DipToCurrent(10));
        _bottomappsummary_help._adddescriptionitem("\nIl convient de noter que la s\u00e9lection d'un fichier s'effectue apr\u00e8s l'ouverture du <S\u00e9lecteur de fichier>, suivie d'un clic sur le menu (repr\u00e9sent\u00e9 par trois points verticaux), puis sur l'option (Parcourir...).\n\t\t\t",
                "");
        _bottomappsummary_help._showpicker(Common.DipToCurrent(600));
        _bottomappsummary_help._setconfirmbuttontext("OK");
        return "";
    }

    public String _sendinstallintent(String _filename) throws Exception {
        if (_installprogress || !_isplainfilename(_filename)) {
            return "";
        }
        File.Copy(File.getDirDefaultExternal(), _filename, starter._provider._sharedfolder, _filename);
        IntentWrapper _i = new IntentWrapper();
        if (Phone.getSdkVersion() >= 24) {
            _i.Initialize("android.intent.action.INSTALL_PACKAGE", BA.ObjectToString(starter._provider._getfileuri(_filename)));
            _i.setFlags(Bit.Or(_i.getFlags(), Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            _i.Initialize("android.intent.action.VIEW", "file://" + File.Combine(starter._provider._sharedfolder, _filename));
            _i.SetType("application/vnd.android.package-archive");
        }
        _installprogress = true;
        Common.StartActivity(ba, _i.getObject());
        return "";
    }

    public String _setscrollbarenabled(ConcreteViewWrapper _view, boolean _verticalenabled, boolean _horizontalenabled) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
        _jo.RunMethod("setVerticalScrollBarEnabled", new Object[]{_verticalenabled});
        _jo.RunMethod("setHorizontalScrollBarEnabled", new Object[]{_horizontalenabled});
        return "";
    }

    public String _wv_boomstore_pagefinished(String _url) throws Exception {
        _curenturl = _url;
        _decodeurl = new StringUtils().DecodeUrl(_curenturl, "UTF8");
        _datastate();
        _as_tabmenuadvanced1._setindex(0);
        _myprogressdialog._hide();
        return "";
    }

    public boolean _wv_boomstore_overrideurl(String _url) throws Exception {
        if (_url.startsWith(_phpurl + "/")) {
            return false;
        }
        Common.StartActivity(ba, new Phone.PhoneIntents().OpenBrowser(_url));
        return true;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "JOBDONE")) {
            return _jobdone((httpjob) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Event signatures received through Wait For.
    public void _activity_resume() throws Exception {}

    public void _asmsgbox1_result(int _res) throws Exception {}

    public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {}

    public void _bottomactionsheet_itemclicked(as_bottomactionsheet._as_bottomactionsheet_item _item) throws Exception {}

    public void _complete(googlecodescanner._scannerresult _result) throws Exception {}

    public void _dialogs_customdialog(int _result) throws Exception {}

    public void _dialogs_deletedialog(int _result) throws Exception {}

    public void _dialogs_meta_deletedialog(int _result) throws Exception {}

    public static class ResumableSub_AS_TabMenuAdvanced1_TabClick extends BA.ResumableSub {
        public ResumableSub_AS_TabMenuAdvanced1_TabClick(apppage parent, int _index) {
            this.parent = parent;
            this._index = _index;
        }

        apppage parent;
        int _index;
        List _formats = null;
        googlecodescanner._scannerresult _result = null;
        B4XViewWrapper _xpnl_tab = null;
        float _popupmenuwidth = 0f;
        float _popupmenuleft = 0f;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 28;
                        switch (_index) {
                            case 0:
                                this.state = 3;
                                break;
                            case 1:
                                this.state = 11;
                                break;
                            case 2:
                                this.state = 13;
                                break;
                            case 3:
                                this.state = 19;
                                break;
                            case 4:
                                this.state = 21;
                                break;
                            case 5:
                                this.state = 23;
                                break;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent._wv_boomstore.setVisible(true);
                        parent._wv_boomstore.LoadUrl(parent._curenturl);
                        break;
                    case 4:
                        this.state = 9;
                        if (parent._t_icolor != 0) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent._myprogressdialog._show("Patientez quelques secondes...", parent._t_icolor);
                        break;
                    case 8:
                        this.state = 9;
                        parent._myprogressdialog._show("Patientez quelques secondes...", Colors.Black);
                        break;
                    case 9:
                        this.state = 28;
                        break;
                    case 11:
                        this.state = 28;
                        parent._bottomactionmenus();
                        parent._as_tabmenuadvanced1._setindex(1);
                        break;
                    case 13:
                        this.state = 14;
                        _formats = new List();
                        _formats = Common.ArrayToList(new Object[]{Integer.valueOf(parent._scanner._format_all_formats)});
                        Common.WaitFor("complete", ba, this, parent._scanner._scan(_formats));
                        this.state = 29;
                        return;
                    case 29:
                        this.state = 14;
                        _result = (googlecodescanner._scannerresult) result[0];
                        break;
                    case 14:
                        this.state = 17;
                        if (_result.Success) {
                            this.state = 16;
                        }
                        break;
                    case 16:
                        this.state = 17;
                        parent._dialogs._successdialog("Google Code Scanner", _result.Value, BA.ObjectToString(Common.Chr(61481)),
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                "OK",
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                        break;
                    case 17:
                        this.state = 28;
                        break;
                    case 19:
                        this.state = 28;
                        parent._openbottomactionsheet();
                        break;
                    case 21:
                        this.state = 28;
                        b4xpages._showpage(ba, "data");
                        break;
                    case 23:
                        this.state = 24;
                        _xpnl_tab = new B4XViewWrapper();
                        _xpnl_tab = parent._as_tabmenuadvanced1._gettab(_index).xTabViews.xpnl_TabBackground;
                        _popupmenuwidth = Common.DipToCurrent(300);
                        // Center the menu under the tab
                        _popupmenuleft = (float) (_xpnl_tab.getLeft() + _xpnl_tab.getWidth() / 2.0 - _popupmenuwidth / 2.0);
                        parent._aspm_main._gettriangleproperties().Left = (float) (_popupmenuwidth / 2.0
                                - parent._aspm_main._gettriangleproperties().Width / 2.0
                                + (_popupmenuleft + _popupmenuwidth - parent._root.getWidth()));
                        break;
                    case 24:
                        this.state = 27;
                        if (_popupmenuleft + _popupmenuwidth > parent._root.getWidth()) {
                            this.state = 26;
                        }
                        break;
                    case 26:
                        this.state = 27;
                        _popupmenuleft = _popupmenuleft - (_popupmenuwidth + _popupmenuleft - parent._root.getWidth());
                        break;
                    case 27:
                        this.state = 28;
                        parent._aspm_main._openmenuadvanced(_popupmenuleft,
                                parent._as_tabmenuadvanced1._mbase.getHeight() + parent._aspm_main._gettriangleproperties().Height,
                                _popupmenuwidth);
                        break;
                    case 28:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_ASMsgBox extends BA.ResumableSub {
        public ResumableSub_ASMsgBox(apppage parent) {
            this.parent = parent;
        }

        apppage parent;
        int _res = 0;
        boolean _closed = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent._asmsgbox1._initializewithoutdesigner(parent._root, -16751415, true, true, true, 600, 600);
                        parent._asmsgbox1._icon_border_width(2);
                        parent._asmsgbox1._setbottomcolor(B4XViewWrapper.XUI.Color_RGB(0, 100, 201));
                        parent._asmsgbox1._setheadercolor(B4XViewWrapper.XUI.Color_RGB(0, 100, 201));
                        parent._asmsgbox1._initializebottom("Fermer", "Actualiser", "Param\u00e8tres");
                        parent._asmsgbox1._setenabledrag(parent._asmsgbox1._getdragabletop());
                        parent._asmsgbox1._icon_set_icon((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) B4AApplication.getIcon().getObject()));
                        parent._asmsgbox1._centerdialog(parent._root);
                        parent._asmsgbox1._setclosebuttonvisible(false);
                        parent._asmsgbox1._setheader_text(B4AApplication.getLabelName());
                        parent._asmsgbox1._showwithtext("Tout contenu mis en ligne par l'Utilisateur est de sa seule responsabilit\u00e9.", false);
                        Common.WaitFor("asmsgbox1_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 8;
                        if (_res == parent._asmsgbox1._getpositive()) {
                            this.state = 3;
                        } else if (_res == parent._asmsgbox1._getnegative()) {
                            this.state = 5;
                        } else {
                            this.state = 7;
                        }
                        break;
                    case 3:
                        this.state = 8;
                        Common.LogImpl("21703956", "Postive", 0);
                        parent._bottomactionmenus();
                        break;
                    case 5:
                        this.state = 8;
                        parent._wv_boomstore.setVisible(true);
                        parent._wv_boomstore.LoadUrl(parent._curenturl);
                        parent._as_tabmenuadvanced1._setindex(0);
                        break;
                    case 7:
                        this.state = 8;
                        parent._asmsgbox1._close(true);
                        parent._as_tabmenuadvanced1._setindex(0);
                        break;
                    case 8:
                        this.state = -1;
                        Common.WaitFor("complete", ba, this, parent._asmsgbox1._close(true));
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        _closed = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_aspm_main_ItemClicked extends BA.ResumableSub {
        public ResumableSub_aspm_main_ItemClicked(apppage parent, int _index, Object _tag) {
            this.parent = parent;
            this._index = _index;
            this._tag = _tag;
        }

        apppage parent;
        int _index;
        Object _tag;
        Reflection _obj = null;
        IntentWrapper _youtube = null;
        Phone.PhoneIntents _p = null;
        String _text = "";
        IntentWrapper _in = null;
        String _phonenumber = "";
        String _textemsg = "";
        int _result = 0;
        String _id = "";
        ColorDrawable _cd = null;
        mp_dialogs _dialogs_meta = null;
        IntentWrapper _chatgpt = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                break;
                            case 1:
                                this.state = 150;
                                switch (_index) {
                                    case 0:
                                        this.state = 3;
                                        break;
                                    case 1:
                                        this.state = 5;
                                        break;
                                    case 2:
                                        this.state = 7;
                                        break;
                                    case 3:
                                        this.state = 15;
                                        break;
                                    case 4:
                                        this.state = 17;
                                        break;
                                    case 5:
                                        this.state = 19;
                                        break;
                                    case 6:
                                        this.state = 21;
                                        break;
                                    case 7:
                                        this.state = 39;
                                        break;
                                    case 8:
                                        this.state = 57;
                                        break;
                                    case 9:
                                        this.state = 75;
                                        break;
                                    case 10:
                                        this.state = 115;
                                        break;
                                    case 11:
                                        this.state = 133;
                                        break;
                                }
                                break;
                            case 3:
                                this.state = 150;
                                parent._screencapture.IsScreenShotAvailable(ba, false);
                                break;
                            case 5:
                                this.state = 150;
                                _obj = new Reflection();
                                _obj.Target = parent._wv_boomstore.getObject();
                                _obj.RunMethod2("clearCache", BA.ObjectToString(true), "java.lang.boolean");
                                break;
                            case 7:
                                this.state = 8;
                                break;
                            case 8:
                                this.state = 13;
                                this.catchState = 12;
                                this.state = 10;
                                break;
                            case 10:
                                this.state = 13;
                                this.catchState = 12;
                                _youtube = new IntentWrapper();
                                _youtube.Initialize("android.intent.action.VIEW", "vnd.youtube://@examplechannel");
                                Common.StartActivity(ba, _youtube.getObject());
                                break;
                            case 12:
                                this.state = 13;
                                this.catchState = 0;
                                Common.LogImpl("21310734", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Youtube."), true);
                                break;
                            case 13:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 15:
                                this.state = 150;
                                _p = new Phone.PhoneIntents();
                                Common.StartActivity(ba, _p.OpenBrowser("http://www.news.google.com"));
                                break;
                            case 17:
                                this.state = 150;
                                parent._pws.KeepAlive(ba, true);
                                break;
                            case 19:
                                this.state = 150;
                                _text = "";
                                _text = "\nEtat des donn\u00e9es: "
                                        + Common.SmartStringFormatter("", parent._ah_checkinternet.Get_DataState())
                                        + "\nNom de l'op\u00e9rateur de r\u00e9seau : "
                                        + Common.SmartStringFormatter("", parent._ah_checkinternet.Get_NetworkOperatorName())
                                        + "\nWifi ou donn\u00e9es mobiles : "
                                        + Common.SmartStringFormatter("", parent._ah_checkinternet.Get_WifiOrDataMobile())
                                        + "\n\t\t\t";
                                parent._dialogs._successdialog("Etat du R\u00e9seau", _text, BA.ObjectToString(Common.Chr(59556)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                                        "OK",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                break;
                            case 21:
                                this.state = 22;
                                _in = new IntentWrapper();
                                _textemsg = "";
                                _phonenumber = "+15550100000";
                                _textemsg = "Salut ! J'utilise " + B4AApplication.getLabelName() + " - "
                                        + B4AApplication.getVersionName() + ".";
                                break;
                            case 22:
                                this.state = 37;
                                this.catchState = 26;
                                this.state = 24;
                                break;
                            case 24:
                                this.state = 37;
                                this.catchState = 26;
                                _in.Initialize("android.intent.action.VIEW", "https://wa.me/" + _phonenumber + "?text=" + _textemsg);
                                _in.SetPackage("com.whatsapp");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 26:
                                this.state = 27;
                                this.catchState = 0;
                                Common.LogImpl("21310761", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application WhatsApp que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 151;
                                return;
                            case 151:
                                this.state = 27;
                                _result = (Integer) result[0];
                                break;
                            case 27:
                                this.state = 36;
                                if (_result == 1) {
                                    this.state = 29;
                                }
                                break;
                            case 29:
                                this.state = 30;
                                _in = new IntentWrapper();
                                _id = "com.whatsapp";
                                break;
                            case 30:
                                this.state = 35;
                                this.catchState = 34;
                                this.state = 32;
                                break;
                            case 32:
                                this.state = 35;
                                this.catchState = 34;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 34:
                                this.state = 35;
                                this.catchState = 0;
                                Common.LogImpl("21310774", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 35:
                                this.state = 36;
                                this.catchState = 0;
                                break;
                            case 36:
                                this.state = 37;
                                break;
                            case 37:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 39:
                                this.state = 40;
                                _in = new IntentWrapper();
                                _textemsg = "";
                                _phonenumber = "+15550100000";
                                _textemsg = "Salut ! J'utilise " + B4AApplication.getLabelName() + " - "
                                        + B4AApplication.getVersionName() + ".";
                                break;
                            case 40:
                                this.state = 55;
                                this.catchState = 44;
                                this.state = 42;
                                break;
                            case 42:
                                this.state = 55;
                                this.catchState = 44;
                                _in.Initialize("android.intent.action.VIEW", "https://wa.me/" + _phonenumber + "?text=" + _textemsg);
                                _in.SetPackage("com.whatsapp.w4b");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 44:
                                this.state = 45;
                                this.catchState = 0;
                                Common.LogImpl("21310789", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application WhatsApp Business que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 152;
                                return;
                            case 152:
                                this.state = 45;
                                _result = (Integer) result[0];
                                break;
                            case 45:
                                this.state = 54;
                                if (_result == 1) {
                                    this.state = 47;
                                }
                                break;
                            case 47:
                                this.state = 48;
                                _in = new IntentWrapper();
                                _id = "com.whatsapp.w4b";
                                break;
                            case 48:
                                this.state = 53;
                                this.catchState = 52;
                                this.state = 50;
                                break;
                            case 50:
                                this.state = 53;
                                this.catchState = 52;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 52:
                                this.state = 53;
                                this.catchState = 0;
                                Common.LogImpl("21310802", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 53:
                                this.state = 54;
                                this.catchState = 0;
                                break;
                            case 54:
                                this.state = 55;
                                break;
                            case 55:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 57:
                                this.state = 58;
                                _in = new IntentWrapper();
                                break;
                            case 58:
                                this.state = 73;
                                this.catchState = 62;
                                this.state = 60;
                                break;
                            case 60:
                                this.state = 73;
                                this.catchState = 62;
                                _in.Initialize("android.intent.action.VIEW", "https://linkedin.com/company/example-company");
                                _in.SetPackage("com.linkedin.android");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 62:
                                this.state = 63;
                                this.catchState = 0;
                                Common.LogImpl("21310814", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application LinkedIn que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 153;
                                return;
                            case 153:
                                this.state = 63;
                                _result = (Integer) result[0];
                                break;
                            case 63:
                                this.state = 72;
                                if (_result == 1) {
                                    this.state = 65;
                                }
                                break;
                            case 65:
                                this.state = 66;
                                _in = new IntentWrapper();
                                _id = "com.linkedin.android";
                                break;
                            case 66:
                                this.state = 71;
                                this.catchState = 70;
                                this.state = 68;
                                break;
                            case 68:
                                this.state = 71;
                                this.catchState = 70;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 70:
                                this.state = 71;
                                this.catchState = 0;
                                Common.LogImpl("21310827", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 71:
                                this.state = 72;
                                this.catchState = 0;
                                break;
                            case 72:
                                this.state = 73;
                                break;
                            case 73:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 75:
                                this.state = 76;
                                _in = new IntentWrapper();
                                _text = "\nRestez inform\u00e9 de nos derni\u00e8res actualit\u00e9s et nouveaut\u00e9s. Suivez-nous sur la plateforme de votre choix et recevez nos conseils, annonces produits et coulisses en temps r\u00e9el.\n\t\t";
                                _cd = new ColorDrawable();
                                _cd.Initialize2(-4467713, 360, 13, -2102531);
                                parent._dialogs._customdialog(Colors.White, "Meta Platforms", Colors.Black, _text, Colors.RGB(80, 80, 80),
                                        BA.ObjectToString(Common.Chr(59383)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                                        _cd, Colors.RGB(0, 100, 201), "Instagram", Colors.RGB(0, 100, 201), Colors.White, "Facebook",
                                        Colors.RGB(240, 240, 240), Colors.Black,
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_customdialog", ba, this, null);
                                this.state = 154;
                                return;
                            case 154:
                                this.state = 76;
                                _result = (Integer) result[0];
                                break;
                            case 76:
                                this.state = 113;
                                if (_result == 1) {
                                    this.state = 78;
                                } else if (_result == -1) {
                                    this.state = 96;
                                }
                                break;
                            case 78:
                                this.state = 79;
                                break;
                            case 79:
                                this.state = 94;
                                this.catchState = 83;
                                this.state = 81;
                                break;
                            case 81:
                                this.state = 94;
                                this.catchState = 83;
                                _in.Initialize("android.intent.action.VIEW", "instagram://user?username=example_company");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 83:
                                this.state = 84;
                                this.catchState = 0;
                                Common.LogImpl("21310849", BA.ObjectToString(Common.LastException(ba)), 0);
                                _dialogs_meta = new mp_dialogs();
                                _dialogs_meta._initialize(ba, parent, "Dialogs_Meta");
                                _dialogs_meta._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Instagram que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_meta_deletedialog", ba, this, null);
                                this.state = 155;
                                return;
                            case 155:
                                this.state = 84;
                                _result = (Integer) result[0];
                                break;
                            case 84:
                                this.state = 93;
                                if (_result == 1) {
                                    this.state = 86;
                                }
                                break;
                            case 86:
                                this.state = 87;
                                _in = new IntentWrapper();
                                _id = "com.instagram.android";
                                break;
                            case 87:
                                this.state = 92;
                                this.catchState = 91;
                                this.state = 89;
                                break;
                            case 89:
                                this.state = 92;
                                this.catchState = 91;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 91:
                                this.state = 92;
                                this.catchState = 0;
                                Common.LogImpl("21310864", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 92:
                                this.state = 93;
                                this.catchState = 0;
                                break;
                            case 93:
                                this.state = 94;
                                break;
                            case 94:
                                this.state = 113;
                                this.catchState = 0;
                                break;
                            case 96:
                                this.state = 97;
                                break;
                            case 97:
                                this.state = 112;
                                this.catchState = 101;
                                this.state = 99;
                                break;
                            case 99:
                                this.state = 112;
                                this.catchState = 101;
                                _in.Initialize("android.intent.action.VIEW", "fb://page/000000000000000");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 101:
                                this.state = 102;
                                this.catchState = 0;
                                Common.LogImpl("21310874", BA.ObjectToString(Common.LastException(ba)), 0);
                                _dialogs_meta = new mp_dialogs();
                                _dialogs_meta._initialize(ba, parent, "Dialogs_Meta");
                                _dialogs_meta._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Facebook que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_meta_deletedialog", ba, this, null);
                                this.state = 156;
                                return;
                            case 156:
                                this.state = 102;
                                _result = (Integer) result[0];
                                break;
                            case 102:
                                this.state = 111;
                                if (_result == 1) {
                                    this.state = 104;
                                }
                                break;
                            case 104:
                                this.state = 105;
                                _in = new IntentWrapper();
                                _id = "com.facebook.katana";
                                break;
                            case 105:
                                this.state = 110;
                                this.catchState = 109;
                                this.state = 107;
                                break;
                            case 107:
                                this.state = 110;
                                this.catchState = 109;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 109:
                                this.state = 110;
                                this.catchState = 0;
                                Common.LogImpl("21310889", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 110:
                                this.state = 111;
                                this.catchState = 0;
                                break;
                            case 111:
                                this.state = 112;
                                break;
                            case 112:
                                this.state = 113;
                                this.catchState = 0;
                                break;
                            case 113:
                                this.state = 150;
                                break;
                            case 115:
                                this.state = 116;
                                _in = new IntentWrapper();
                                break;
                            case 116:
                                this.state = 131;
                                this.catchState = 120;
                                this.state = 118;
                                break;
                            case 118:
                                this.state = 131;
                                this.catchState = 120;
                                _in.Initialize2("https://www.tiktok.com/", 0);
                                _in.SetPackage("com.zhiliaoapp.musically.go");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 120:
                                this.state = 121;
                                this.catchState = 0;
                                Common.LogImpl("21310902", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application TikTok Lite que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 157;
                                return;
                            case 157:
                                this.state = 121;
                                _result = (Integer) result[0];
                                break;
                            case 121:
                                this.state = 130;
                                if (_result == 1) {
                                    this.state = 123;
                                }
                                break;
                            case 123:
                                this.state = 124;
                                _in = new IntentWrapper();
                                _id = "com.zhiliaoapp.musically.go";
                                break;
                            case 124:
                                this.state = 129;
                                this.catchState = 128;
                                this.state = 126;
                                break;
                            case 126:
                                this.state = 129;
                                this.catchState = 128;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 128:
                                this.state = 129;
                                this.catchState = 0;
                                Common.LogImpl("21310915", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 129:
                                this.state = 130;
                                this.catchState = 0;
                                break;
                            case 130:
                                this.state = 131;
                                break;
                            case 131:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 133:
                                this.state = 134;
                                break;
                            case 134:
                                this.state = 149;
                                this.catchState = 138;
                                this.state = 136;
                                break;
                            case 136:
                                this.state = 149;
                                this.catchState = 138;
                                _chatgpt = new IntentWrapper();
                                _chatgpt.Initialize("android.intent.action.MAIN", "");
                                _chatgpt.SetComponent("com.openai.chatgpt/.MainActivity");
                                Common.StartActivity(ba, _chatgpt.getObject());
                                break;
                            case 138:
                                this.state = 139;
                                this.catchState = 0;
                                Common.LogImpl("21310930", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application ChatGPT que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 158;
                                return;
                            case 158:
                                this.state = 139;
                                _result = (Integer) result[0];
                                break;
                            case 139:
                                this.state = 148;
                                if (_result == 1) {
                                    this.state = 141;
                                }
                                break;
                            case 141:
                                this.state = 142;
                                _in = new IntentWrapper();
                                _id = "com.openai.chatgpt";
                                break;
                            case 142:
                                this.state = 147;
                                this.catchState = 146;
                                this.state = 144;
                                break;
                            case 144:
                                this.state = 147;
                                this.catchState = 146;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 146:
                                this.state = 147;
                                this.catchState = 0;
                                Common.LogImpl("21310943", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 147:
                                this.state = 148;
                                this.catchState = 0;
                                break;
                            case 148:
                                this.state = 149;
                                break;
                            case 149:
                                this.state = 150;
                                this.catchState = 0;
                                break;
                            case 150:
                                this.state = -1;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(apppage parent) {
            this.parent = parent;
        }

        apppage parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        if (parent._dialogs._isvisible()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent._dialogs._hidedialogs();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        public ResumableSub_B4XPage_Created(apppage parent, B4XViewWrapper _root1) {
            this.parent = parent;
            this._root1 = _root1;
        }

        apppage parent;
        B4XViewWrapper _root1;
        String _permission = "";
        boolean _result = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent._root = _root1;
                        parent._root.LoadLayout("boomstore", ba);
                        parent._as_appsummary1._mbase.setVisible(false);
                        b4xpages._getmanager(ba)._transitionanimationduration = 0;
                        parent._notificationicon = Common.LoadBitmapResize(File.getDirAssets(), "noti_boomstore.png",
                                Common.DipToCurrent(24), Common.DipToCurrent(24), true);
                        WebViewExtras.addWebChromeClient(ba, parent._wv_boomstore.getObject(), "wv_boomstore");
                        WebViewExtras.addJavascriptInterface(ba, parent._wv_boomstore.getObject(), "B4A");
                        parent._datastate();
                        parent._wv_boomstore.LoadUrl("https://www.northwind.example/group/boomstore/index.html");
                        parent._ime.Initialize("ime");
                        parent._ime.AddHeightChangedEvent(ba);
                        parent._setscrollbarenabled((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) parent._wv_boomstore.getObject()), false, false);
                        parent._data._initialize(ba);
                        b4xpages._addpage(ba, "data", parent._data);
                        parent._screencapture.IsScreenShotAvailable(ba, false);
                        parent._social._initialize(ba, parent, parent._root.getObject());
                        parent._as_appsummary();
                        parent._download.Initialize(ba, "DownloadProgress");
                        parent._event_count = 0;
                        parent._download.setDownloadedSizeColor(Colors.Red);
                        parent._download.setProgressBarMode("DST_IN");
                        parent._download.setProgressBarProgressMode("ADD");
                        parent._dialogs._initialize(ba, parent, "Dialogs");
                        parent._scanner._initialize(ba);
                        parent._bottomcard_share._initialize(ba);
                        parent._rp.CheckAndRequest(ba, "android.permission.POST_NOTIFICATIONS");
                        Common.WaitFor("b4xpage_permissionresult", ba, this, null);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        break;
                    case 1:
                        this.state = 6;
                        if (_result) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("2917562", "Permission autoris\u00e9e", 0);
                        break;
                    case 5:
                        this.state = 6;
                        Common.LogImpl("2917564", "Permission refus\u00e9e", 0);
                        break;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("complete", ba, this, parent._checkinstallationrequirements());
                        this.state = 12;
                        return;
                    case 12:
                        this.state = 7;
                        _result = (Boolean) result[0];
                        break;
                    case 7:
                        this.state = 10;
                        if (_result) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        Common.LogImpl("2917569", "Autorisation accordee", 0);
                        break;
                    case 10:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_BottomActionMenu_ItemClick extends BA.ResumableSub {
        public ResumableSub_BottomActionMenu_ItemClick(apppage parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        apppage parent;
        int _index;
        Object _value;
        Phone.PhoneIntents _ph = null;
        IntentWrapper _mapintent = null;
        String _location = "";
        IntentWrapper _i = null;
        IntentWrapper _in = null;
        String _phonenumber = "";
        String _textemsg = "";
        int _result = 0;
        String _id = "";
        int _asdbc_main_color = 0;
        int _asdbc_main_textcolor = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                Common.LogImpl("21835009", "Item Clicked: " + BA.NumberToString(_index), 0);
                                _ph = new Phone.PhoneIntents();
                                _mapintent = new IntentWrapper();
                                _location = "";
                                break;
                            case 1:
                                this.state = 41;
                                if (_index == 0) {
                                    this.state = 3;
                                } else if (_index == 1) {
                                    this.state = 5;
                                } else if (_index == 2) {
                                    this.state = 7;
                                } else if (_index == 3) {
                                    this.state = 9;
                                } else if (_index == 4) {
                                    this.state = 27;
                                } else {
                                    this.state = 29;
                                }
                                break;
                            case 3:
                                this.state = 41;
                                _location = "geo:0,0?q=Douala, Cameroun";
                                _mapintent.Initialize("android.intent.action.VIEW", _location);
                                Common.StartActivity(ba, _mapintent.getObject());
                                break;
                            case 5:
                                this.state = 41;
                                Common.StartActivity(ba, _ph.OpenBrowser("https://www.northwind.example/group"));
                                break;
                            case 7:
                                this.state = 41;
                                _i = new IntentWrapper();
                                _i.Initialize("", "");
                                _i.SetComponent("com.google.android.gms/com.google.android.gms.security.settings.VerifyAppsSettingsActivity");
                                Common.StartActivity(ba, _i.getObject());
                                break;
                            case 9:
                                this.state = 10;
                                _in = new IntentWrapper();
                                _textemsg = "";
                                _phonenumber = "+15550100000";
                                _textemsg = "Salut ! J'utilise " + B4AApplication.getLabelName() + " - "
                                        + B4AApplication.getVersionName() + ".";
                                break;
                            case 10:
                                this.state = 25;
                                this.catchState = 14;
                                this.state = 12;
                                break;
                            case 12:
                                this.state = 25;
                                this.catchState = 14;
                                _in.Initialize("android.intent.action.VIEW", "https://t.me/" + _phonenumber + "?text=" + _textemsg);
                                _in.SetPackage("org.telegram.messenger");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 14:
                                this.state = 15;
                                this.catchState = 0;
                                Common.LogImpl("21835036", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Telegram que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 42;
                                return;
                            case 42:
                                this.state = 15;
                                _result = (Integer) result[0];
                                break;
                            case 15:
                                this.state = 24;
                                if (_result == 1) {
                                    this.state = 17;
                                }
                                break;
                            case 17:
                                this.state = 18;
                                _in = new IntentWrapper();
                                _id = "org.telegram.messenger";
                                break;
                            case 18:
                                this.state = 23;
                                this.catchState = 22;
                                this.state = 20;
                                break;
                            case 20:
                                this.state = 23;
                                this.catchState = 22;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 22:
                                this.state = 23;
                                this.catchState = 0;
                                Common.LogImpl("21835049", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 23:
                                this.state = 24;
                                this.catchState = 0;
                                break;
                            case 24:
                                this.state = 25;
                                break;
                            case 25:
                                this.state = 41;
                                this.catchState = 0;
                                break;
                            case 27:
                                this.state = 41;
                                parent._prompt_dialog();
                                break;
                            case 29:
                                this.state = 30;
                                parent._bottomcard_share._create_asdbc_main(parent._root, Common.DipToCurrent(350), Common.DipToCurrent(350));
                                _asdbc_main_color = 0;
                                _asdbc_main_textcolor = 0;
                                break;
                            case 30:
                                this.state = 35;
                                if (parent._t_icolor != 0) {
                                    this.state = 32;
                                } else {
                                    this.state = 34;
                                }
                                break;
                            case 32:
                                this.state = 35;
                                _asdbc_main_textcolor = parent._t_icolor;
                                break;
                            case 34:
                                this.state = 35;
                                _asdbc_main_textcolor = Colors.Black;
                                break;
                            case 35:
                                this.state = 40;
                                if (parent._color != 0) {
                                    this.state = 37;
                                } else {
                                    this.state = 39;
                                }
                                break;
                            case 37:
                                this.state = 40;
                                _asdbc_main_color = parent._color;
                                break;
                            case 39:
                                this.state = 40;
                                _asdbc_main_color = Colors.White;
                                break;
                            case 40:
                                this.state = 41;
                                parent._bottomcard_share._color_asdbc_main(_asdbc_main_color, _asdbc_main_textcolor,
                                        _asdbc_main_color, _asdbc_main_textcolor);
                                parent._bottomcard_share._show_asdbc_main();
                                break;
                            case 41:
                                this.state = -1;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_BottomSelectionList_IA_SelectionChanged extends BA.ResumableSub {
        public ResumableSub_BottomSelectionList_IA_SelectionChanged(apppage parent) {
            this.parent = parent;
        }

        apppage parent;
        BA.IterableList group3;
        int groupLen3;
        int index3;
        IntentWrapper _in = null;
        as_selectionlist._as_selectionlist_item _item = null;
        int _result = 0;
        String _id = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                _in = new IntentWrapper();
                                break;
                            case 1:
                                this.state = 26;
                                this.catchState = 15;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 15;
                                break;
                            case 4:
                                this.state = 13;
                                group3 = parent._bottomselectionlist_ia._getselections();
                                index3 = 0;
                                groupLen3 = group3.getSize();
                                this.state = 27;
                                break;
                            case 27:
                                this.state = 13;
                                if (index3 < groupLen3) {
                                    this.state = 6;
                                    _item = (as_selectionlist._as_selectionlist_item) group3.Get(index3);
                                }
                                break;
                            case 28:
                                this.state = 27;
                                index3++;
                                break;
                            case 6:
                                this.state = 7;
                                break;
                            case 7:
                                this.state = 12;
                                switch (BA.switchObjectToInt(_item.Value, 0, 1)) {
                                    case 0:
                                        this.state = 9;
                                        break;
                                    case 1:
                                        this.state = 11;
                                        break;
                                }
                                break;
                            case 9:
                                this.state = 12;
                                _in.Initialize("com.google.android.keep.intent.action.SHORTCUT_NEW_LIST", "");
                                break;
                            case 11:
                                this.state = 12;
                                _in.Initialize("com.google.android.keep.intent.action.SHORTCUT_NEW_NOTE", "");
                                break;
                            case 12:
                                this.state = 28;
                                break;
                            case 13:
                                this.state = 26;
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 15:
                                this.state = 16;
                                this.catchState = 0;
                                Common.LogImpl("21179661", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Google Keep que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 29;
                                return;
                            case 29:
                                this.state = 16;
                                _result = (Integer) result[0];
                                break;
                            case 16:
                                this.state = 25;
                                if (_result == 1) {
                                    this.state = 18;
                                }
                                break;
                            case 18:
                                this.state = 19;
                                _in = new IntentWrapper();
                                _id = "com.google.android.keep";
                                break;
                            case 19:
                                this.state = 24;
                                this.catchState = 23;
                                this.state = 21;
                                break;
                            case 21:
                                this.state = 24;
                                this.catchState = 23;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 23:
                                this.state = 24;
                                this.catchState = 0;
                                Common.LogImpl("21179673", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 24:
                                this.state = 25;
                                this.catchState = 0;
                                break;
                            case 25:
                                this.state = 26;
                                break;
                            case 26:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_CheckInstallationRequirements extends BA.ResumableSub {
        public ResumableSub_CheckInstallationRequirements(apppage parent) {
            this.parent = parent;
        }

        apppage parent;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 10;
                        if (!File.getExternalWritable()) {
                            this.state = 3;
                        } else if (Phone.getSdkVersion() >= 26 && !parent._canrequestpackageinstalls()) {
                            this.state = 5;
                        } else if (!parent._checknonmarketappsenabled()) {
                            this.state = 7;
                        } else {
                            this.state = 9;
                        }
                        break;
                    case 3:
                        this.state = 10;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Storage card not available. Make sure that your device is not connected in USB storage mode."),
                                BA.ObjectToCharSequence(""), ba);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 5:
                        this.state = 10;
                        _in = new IntentWrapper();
                        _in.Initialize("android.settings.MANAGE_UNKNOWN_APP_SOURCES", "package:" + B4AApplication.getPackageName());
                        Common.StartActivity(ba, _in.getObject());
                        Common.WaitFor("activity_resume", ba, this, null);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 10;
                        Common.ReturnFromResumableSub(this, parent._canrequestpackageinstalls());
                        return;
                    case 7:
                        this.state = 10;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Please enable installation of non-market applications.\nUnder Settings - Security - Unknown sources\nOr Settings - Applications - Unknown sources"),
                                BA.ObjectToCharSequence(""), ba);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 9:
                        this.state = 10;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 10:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_OpenBottomActionSheet extends BA.ResumableSub {
        public ResumableSub_OpenBottomActionSheet(apppage parent) {
            this.parent = parent;
        }

        apppage parent;
        int _iconcolor = 0;
        as_bottomactionsheet._as_bottomactionsheet_item _item = null;
        IntentWrapper _in = null;
        int _result = 0;
        String _id = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                parent._bottomactionsheet._initialize(ba, parent, "BottomActionSheet", parent._root);
                                _iconcolor = 0;
                                break;
                            case 1:
                                this.state = 6;
                                if (parent._color != 0) {
                                    this.state = 3;
                                } else {
                                    this.state = 5;
                                }
                                break;
                            case 3:
                                this.state = 6;
                                parent._bottomactionsheet._setcolor(parent._color);
                                break;
                            case 5:
                                this.state = 6;
                                parent._bottomactionsheet._setcolor(Colors.White);
                                break;
                            case 6:
                                this.state = 11;
                                if (parent._t_icolor != 0) {
                                    this.state = 8;
                                } else {
                                    this.state = 10;
                                }
                                break;
                            case 8:
                                this.state = 11;
                                parent._bottomactionsheet._settextcolor(parent._t_icolor);
                                _iconcolor = parent._t_icolor;
                                break;
                            case 10:
                                this.state = 11;
                                parent._bottomactionsheet._settextcolor(Colors.Black);
                                _iconcolor = Colors.Black;
                                break;
                            case 11:
                                this.state = 12;
                                parent._bottomactionsheet._getitemproperties().SeperatorVisible = true;
                                parent._bottomactionsheet._setactionbuttonvisible(true);
                                parent._bottomactionsheet._setdragindicatorcolor(Colors.Black);
                                parent._bottomactionsheet._additem("Activer la veille de l'\u00e9cran",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(58148)), true, 30.0F, _iconcolor), 0);
                                parent._bottomactionsheet._additem("Activer la capture d'\u00e9cran",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(58832)), true, 30.0F, _iconcolor), 1);
                                parent._bottomactionsheet._additem("Consulter votre Agenda",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(61555)), false, 30.0F, _iconcolor), 2);
                                parent._bottomactionsheet._additem("Traduisez du texte",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(59687)), true, 30.0F, _iconcolor), 3);
                                parent._bottomactionsheet._additem("Organiser vos t\u00e2ches",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(61614)), false, 30.0F, _iconcolor), 4);
                                parent._bottomactionsheet._additem("Notez sur Google Keep",
                                        parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(Common.Chr(59548)), true, 30.0F, _iconcolor), 5);
                                parent._bottomactionsheet._showpicker();
                                parent._bottomactionsheet._getactionbutton().setText(BA.ObjectToCharSequence("Informations l\u00e9gales"));
                                break;
                            case 12:
                                this.state = 17;
                                if (parent._t_icolor != 0) {
                                    this.state = 14;
                                } else {
                                    this.state = 16;
                                }
                                break;
                            case 14:
                                this.state = 17;
                                parent._bottomactionsheet._getactionbutton().setColor(parent._t_icolor);
                                break;
                            case 16:
                                this.state = 17;
                                parent._bottomactionsheet._getactionbutton().setColor(Colors.Black);
                                break;
                            case 17:
                                this.state = 22;
                                if (parent._color != 0) {
                                    this.state = 19;
                                } else {
                                    this.state = 21;
                                }
                                break;
                            case 19:
                                this.state = 22;
                                parent._bottomactionsheet._getactionbutton().setTextColor(parent._color);
                                break;
                            case 21:
                                this.state = 22;
                                parent._bottomactionsheet._getactionbutton().setTextColor(Colors.White);
                                break;
                            case 22:
                                this.state = 23;
                                Common.WaitFor("bottomactionsheet_itemclicked", ba, this, null);
                                this.state = 69;
                                return;
                            case 69:
                                this.state = 23;
                                _item = (as_bottomactionsheet._as_bottomactionsheet_item) result[0];
                                parent._bottomactionsheet._hidepicker();
                                break;
                            case 23:
                                this.state = 68;
                                switch (BA.switchObjectToInt(_item.Value, 0, 1, 2, 3, 4, 5)) {
                                    case 0:
                                        this.state = 25;
                                        break;
                                    case 1:
                                        this.state = 27;
                                        break;
                                    case 2:
                                        this.state = 29;
                                        break;
                                    case 3:
                                        this.state = 31;
                                        break;
                                    case 4:
                                        this.state = 49;
                                        break;
                                    case 5:
                                        this.state = 67;
                                        break;
                                }
                                break;
                            case 25:
                                this.state = 68;
                                parent._pws.ReleaseKeepAlive();
                                break;
                            case 27:
                                this.state = 68;
                                parent._screencapture.IsScreenShotAvailable(ba, true);
                                break;
                            case 29:
                                this.state = 68;
                                _in = new IntentWrapper();
                                _in.Initialize("android.intent.action.VIEW", "content://com.android.calendar/time/" + BA.NumberToString(DateTime.getNow()));
                                _in.AddCategory("android.intent.category.DEFAULT");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 31:
                                this.state = 32;
                                _in = new IntentWrapper();
                                break;
                            case 32:
                                this.state = 47;
                                this.catchState = 36;
                                this.state = 34;
                                break;
                            case 34:
                                this.state = 47;
                                this.catchState = 36;
                                _in.Initialize("android.intent.action.VIEW", "https://translate.google.com/");
                                _in.SetPackage("com.google.android.apps.translate");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 36:
                                this.state = 37;
                                this.catchState = 0;
                                Common.LogImpl("21900615", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Google Translate que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 70;
                                return;
                            case 70:
                                this.state = 37;
                                _result = (Integer) result[0];
                                break;
                            case 37:
                                this.state = 46;
                                if (_result == 1) {
                                    this.state = 39;
                                }
                                break;
                            case 39:
                                this.state = 40;
                                _in = new IntentWrapper();
                                _id = "com.google.android.apps.translate";
                                break;
                            case 40:
                                this.state = 45;
                                this.catchState = 44;
                                this.state = 42;
                                break;
                            case 42:
                                this.state = 45;
                                this.catchState = 44;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 44:
                                this.state = 45;
                                this.catchState = 0;
                                Common.LogImpl("21900628", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 45:
                                this.state = 46;
                                this.catchState = 0;
                                break;
                            case 46:
                                this.state = 47;
                                break;
                            case 47:
                                this.state = 68;
                                this.catchState = 0;
                                break;
                            case 49:
                                this.state = 50;
                                _in = new IntentWrapper();
                                break;
                            case 50:
                                this.state = 65;
                                this.catchState = 54;
                                this.state = 52;
                                break;
                            case 52:
                                this.state = 65;
                                this.catchState = 54;
                                _in.Initialize("android.intent.action.VIEW", "https://tasks.google.com/");
                                _in.SetPackage("com.google.android.apps.tasks");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 54:
                                this.state = 55;
                                this.catchState = 0;
                                Common.LogImpl("21900640", BA.ObjectToString(Common.LastException(ba)), 0);
                                parent._dialogs._deletedialog("T\u00e9l\u00e9charger sur Play Store",
                                        "L'application Google Tasks que vous demand\u00e9e n'est pas installe\u00e9.",
                                        BA.ObjectToString(Common.Chr(61546)),
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),
                                        "Play Store", "Fermer",
                                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD));
                                Common.WaitFor("dialogs_deletedialog", ba, this, null);
                                this.state = 71;
                                return;
                            case 71:
                                this.state = 55;
                                _result = (Integer) result[0];
                                break;
                            case 55:
                                this.state = 64;
                                if (_result == 1) {
                                    this.state = 57;
                                }
                                break;
                            case 57:
                                this.state = 58;
                                _in = new IntentWrapper();
                                _id = "com.google.android.apps.tasks";
                                break;
                            case 58:
                                this.state = 63;
                                this.catchState = 62;
                                this.state = 60;
                                break;
                            case 60:
                                this.state = 63;
                                this.catchState = 62;
                                _in.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/details?id=" + _id);
                                _in.SetPackage("com.android.vending");
                                Common.StartActivity(ba, _in.getObject());
                                break;
                            case 62:
                                this.state = 63;
                                this.catchState = 0;
                                Common.LogImpl("21900653", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"), true);
                                break;
                            case 63:
                                this.state = 64;
                                this.catchState = 0;
                                break;
                            case 64:
                                this.state = 65;
                                break;
                            case 65:
                                this.state = 68;
                                this.catchState = 0;
                                break;
                            case 67:
                                this.state = 68;
                                parent._openbottomselectionlist_ia();
                                break;
                            case 68:
                                this.state = -1;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
