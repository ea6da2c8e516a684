/*
 * Registers each listed activity with dagger.android so it can be member-injected at runtime. For
 * every abstract method annotated with @ContributesAndroidInjector, Dagger generates a
 * subcomponent and an injector factory keyed by the returned activity class. Because AppComponent
 * includes this module, those factories end up in the map that AndroidSupportInjectionModule
 * exposes. An activity missing from this list has no injector, so asking to inject it fails at
 * runtime, not at compile time.
 */
package io.dcloud.H5D21CC0E.dagger

import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity
import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity
import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity
import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity
import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity
import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity
import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity
import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity
import io.dcloud.H5D21CC0E.main.home.web.WebActivity
import io.dcloud.H5D21CC0E.main.my.about.AboutActivity
import io.dcloud.H5D21CC0E.main.my.contact.ContactActivity
import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity
import io.dcloud.H5D21CC0E.main.my.vip.VipActivity
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity

/**
 * Abstract and never instantiated: the methods have no body and are read only by the annotation
 * processor, which turns each return type into a generated subcomponent.
 */
@Module
abstract class ActivityModule{

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectMainActivity(): MainActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectSplashActivity(): SplashActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectParseLinkActivity(): ParseLinkActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectSelectVideoActivity(): SelectVideoActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectPayCodeActivity(): PayCodeActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectClearWatermarkActivity(): ClearWatermarkActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectMusicListActivity(): MusicListActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectWebActivity(): WebActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectRichWebActivity(): RichWebActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectVipActivity(): VipActivity

    /**
     * Imported from a different package root than the other activities, but registered the same
     * way and keyed by its class.
     */
    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectChangeMd5Activity(): ChangeMd5Activity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectMultiParseActivity(): MultiParseActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectAdvertisingActivity(): AdvertisingActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectClipVideoActivity(): ClipVideoActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectCropVideoActivity(): CropVideoActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectMusicExtractActivity(): MusicExtractActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectPicClearActivity(): PicClearActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectPicsActivity(): PicsActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectSavePicActivity(): SavePicActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectContactActivity(): ContactActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectAboutActivity(): AboutActivity

    /**
     * Registration only makes an injector available. Each of the two WX entry activities still
     * gets its members injected only if it requests injection itself.
     */
    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectWXEntryActivity(): WXEntryActivity

    @AnyActivityScope
    @ContributesAndroidInjector
    abstract fun injectWXPayEntryActivity(): WXPayEntryActivity
}
