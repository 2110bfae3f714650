/*
 * Creates each screen's view model by handing the single Application this factory holds to the
 * constructor of the requested class. ViewModelProvider calls create with a class, and create
 * tests the listed classes from top to bottom, builds the first match and throws for anything not
 * listed. The companion object keeps at most one factory at a time, created lazily by getInstance
 * under double-checked locking. The Application passed to the first successful getInstance is the
 * one every later view model receives, until destroyInstance clears the stored factory.
 */
package com.brideren.cubefish.v2.config

import android.annotation.SuppressLint
import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.annotation.VisibleForTesting

import com.brideren.cubefish.v2.old.bjb.OldBJBDetailsViewModel
import com.brideren.cubefish.v2.old.bjb.OldBJBProjectViewModel
import com.brideren.cubefish.v2.old.bjb.OldMyProjectViewModel
import com.brideren.cubefish.v2.old.bjb.OldYPBDetailsViewModel
import com.brideren.cubefish.v2.old.bjb.OldYPBProjectViewModel
import com.brideren.cubefish.v2.old.question.OldMyQAViewModel
import com.brideren.cubefish.v2.old.question.OldQADetailViewModel
import com.brideren.cubefish.v2.old.question.OldQAEndListViewModel
import com.brideren.cubefish.v2.old.question.OldQAListViewModel
import com.brideren.cubefish.v2.ui.account.login.LoginViewModel
import com.brideren.cubefish.v2.ui.account.password.FindPasswordViewModel
import com.brideren.cubefish.v2.ui.account.register.RegisterNextViewModel
import com.brideren.cubefish.v2.ui.account.register.RegisterViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsViewModel
import com.brideren.cubefish.v2.ui.guide.GuideViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBDetailsViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBEditFragmentViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBEditViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBFileViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBOneOnOneViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBSubmitProjectViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBTipsInfoViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBViewModel
import com.brideren.cubefish.v2.ui.home.blzc.BLZCDetailViewModel
import com.brideren.cubefish.v2.ui.home.blzc.BLZCSearchViewModel
import com.brideren.cubefish.v2.ui.home.blzc.BLZCViewModel
import com.brideren.cubefish.v2.ui.home.blzc.BidListViewModel
import com.brideren.cubefish.v2.ui.home.ssq.SSQResultViewModel
import com.brideren.cubefish.v2.ui.home.ssq.SSQViewModel
import com.brideren.cubefish.v2.ui.home.sxy.PublicSelectionCourseViewModel
import com.brideren.cubefish.v2.ui.home.sxy.SXYAuditoriumViewModel
import com.brideren.cubefish.v2.ui.home.sxy.SXYLinkViewModel
import com.brideren.cubefish.v2.ui.home.sxy.SXYOnlineBoutiqueViewModel
import com.brideren.cubefish.v2.ui.home.sxy.SXYSelectionCourseViewModel
import com.brideren.cubefish.v2.ui.home.sxy.SXYViewModel
import com.brideren.cubefish.v2.ui.home.trz.InvestDetailViewModel
import com.brideren.cubefish.v2.ui.home.trz.TRZFinanceViewModel
import com.brideren.cubefish.v2.ui.home.trz.TRZInvestViewModel
import com.brideren.cubefish.v2.ui.home.trz.TRZViewModel
import com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsViewModel
import com.brideren.cubefish.v2.ui.home.ypb.YPBSubmitProjectViewModel
import com.brideren.cubefish.v2.ui.home.ypb.YPBViewModel
import com.brideren.cubefish.v2.ui.home.zct.ZCTFileViewModel
import com.brideren.cubefish.v2.ui.home.zct.ZCTViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJBecomeExpertViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJExpertListViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJOrganListViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJQuizViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJViewModel
import com.brideren.cubefish.v2.ui.main.MainViewModel
import com.brideren.cubefish.v2.ui.main.fragment.HomeViewModel
import com.brideren.cubefish.v2.ui.main.fragment.MyViewModel
import com.brideren.cubefish.v2.ui.main.fragment.NewsPageViewModel
import com.brideren.cubefish.v2.ui.main.fragment.NewsViewModel
import com.brideren.cubefish.v2.ui.main.fragment.NoticeViewModel
import com.brideren.cubefish.v2.ui.my.about.AboutViewModel
import com.brideren.cubefish.v2.ui.my.collection.MyCollectionViewModel
import com.brideren.cubefish.v2.ui.my.feedback.FeedbackViewModel
import com.brideren.cubefish.v2.ui.my.project.BJBProjectViewModel
import com.brideren.cubefish.v2.ui.my.project.MyProjectViewModel
import com.brideren.cubefish.v2.ui.my.project.YPBProjectViewModel
import com.brideren.cubefish.v2.ui.my.qa.MyQAViewModel
import com.brideren.cubefish.v2.ui.my.qa.QADetailViewModel
import com.brideren.cubefish.v2.ui.my.qa.QAEndListViewModel
import com.brideren.cubefish.v2.ui.my.qa.QAListViewModel
import com.brideren.cubefish.v2.ui.my.score.BuyScoreViewModel
import com.brideren.cubefish.v2.ui.my.score.MyScoreViewModel
import com.brideren.cubefish.v2.ui.my.service.CustomServiceViewModel
import com.brideren.cubefish.v2.ui.my.user.EditUserInfoViewModel
import com.brideren.cubefish.v2.ui.my.user.ModifyPhoneViewModel
import com.brideren.cubefish.v2.ui.notice.AssetInfoViewModel
import com.brideren.cubefish.v2.ui.notice.LayoutNoticeViewModel
import com.brideren.cubefish.v2.ui.other.SearchViewModel
import com.brideren.cubefish.v2.ui.other.SimpleWebPageViewModel

/**
 * The private constructor leaves getInstance as the only way to obtain a factory from outside.
 * Although it extends NewInstanceFactory, create is fully overridden, so nothing here falls back
 * to reflective no-argument construction; every supported class must have a branch below.
 */
class ViewModelFactory private constructor(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass.isAssignableFrom(X) is true when X equals the requested class or is a subtype of
     * it. The match is therefore not exact. A request for a common supertype of several listed
     * classes gets whichever of them comes first. For example, if modelClass were ViewModel
     * itself, the first branch would match and a GuideViewModel would come back.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The when expression yields a value whose class passed isAssignableFrom against
        // modelClass, so the unchecked cast to T agrees with the request. Because of erasure, the
        // cast itself performs no check at this point.
        return (when {
            // Each branch passes only the held application. Supporting a new view model means
            // adding its import and a branch. Since the first true condition wins, the position of
            // a branch decides which class a supertype request resolves to.
            modelClass.isAssignableFrom(GuideViewModel::class.java) -> GuideViewModel(application)
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(application)
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(application)
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> RegisterViewModel(application)
            modelClass.isAssignableFrom(RegisterNextViewModel::class.java) -> RegisterNextViewModel(application)
            modelClass.isAssignableFrom(FindPasswordViewModel::class.java) -> FindPasswordViewModel(application)
            modelClass.isAssignableFrom(AboutViewModel::class.java) -> AboutViewModel(application)
            modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> FeedbackViewModel(application)
            modelClass.isAssignableFrom(CustomServiceViewModel::class.java) -> CustomServiceViewModel(application)
            modelClass.isAssignableFrom(EditUserInfoViewModel::class.java) -> EditUserInfoViewModel(application)
            // The branches for the BJB screens are scattered through the list rather than kept
            // together; only their relative order affects the result.
            modelClass.isAssignableFrom(BJBViewModel::class.java) -> BJBViewModel(application)
            modelClass.isAssignableFrom(BJBSubmitProjectViewModel::class.java) -> BJBSubmitProjectViewModel(application)
            modelClass.isAssignableFrom(YPBViewModel::class.java) -> YPBViewModel(application)
            modelClass.isAssignableFrom(YPBSubmitProjectViewModel::class.java) -> YPBSubmitProjectViewModel(application)
            modelClass.isAssignableFrom(ZCTViewModel::class.java) -> ZCTViewModel(application)
            modelClass.isAssignableFrom(ZZJViewModel::class.java) -> ZZJViewModel(application)
            modelClass.isAssignableFrom(ZZJExpertListViewModel::class.java) -> ZZJExpertListViewModel(application)
            modelClass.isAssignableFrom(NewsDetailsViewModel::class.java) -> NewsDetailsViewModel(application)
            modelClass.isAssignableFrom(MyScoreViewModel::class.java) -> MyScoreViewModel(application)
            modelClass.isAssignableFrom(SSQViewModel::class.java) -> SSQViewModel(application)
            modelClass.isAssignableFrom(SSQResultViewModel::class.java) -> SSQResultViewModel(application)
            modelClass.isAssignableFrom(MyProjectViewModel::class.java) -> MyProjectViewModel(application)
            modelClass.isAssignableFrom(BJBProjectViewModel::class.java) -> BJBProjectViewModel(application)
            modelClass.isAssignableFrom(MyCollectionViewModel::class.java) -> MyCollectionViewModel(application)
            modelClass.isAssignableFrom(SimpleWebPageViewModel::class.java) -> SimpleWebPageViewModel(application)
            modelClass.isAssignableFrom(BuyScoreViewModel::class.java) -> BuyScoreViewModel(application)
            modelClass.isAssignableFrom(YPBDetailsViewModel::class.java) -> YPBDetailsViewModel(application)
            modelClass.isAssignableFrom(ZCTFileViewModel::class.java) -> ZCTFileViewModel(application)
            modelClass.isAssignableFrom(BJBDetailsViewModel::class.java) -> BJBDetailsViewModel(application)
            modelClass.isAssignableFrom(BJBEditViewModel::class.java) -> BJBEditViewModel(application)
            modelClass.isAssignableFrom(BJBEditFragmentViewModel::class.java) -> BJBEditFragmentViewModel(application)
            modelClass.isAssignableFrom(BJBFileViewModel::class.java) -> BJBFileViewModel(application)
            modelClass.isAssignableFrom(BJBTipsInfoViewModel::class.java) -> BJBTipsInfoViewModel(application)
            modelClass.isAssignableFrom(ZZJBecomeExpertViewModel::class.java) -> ZZJBecomeExpertViewModel(application)
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(application)
            modelClass.isAssignableFrom(NewsViewModel::class.java) -> NewsViewModel(application)
            modelClass.isAssignableFrom(NewsPageViewModel::class.java) -> NewsPageViewModel(application)
            modelClass.isAssignableFrom(NoticeViewModel::class.java) -> NoticeViewModel(application)
            modelClass.isAssignableFrom(MyViewModel::class.java) -> MyViewModel(application)
            modelClass.isAssignableFrom(AssetInfoViewModel::class.java) -> AssetInfoViewModel(application)
            modelClass.isAssignableFrom(SXYViewModel::class.java) -> SXYViewModel(application)
            modelClass.isAssignableFrom(SXYOnlineBoutiqueViewModel::class.java) -> SXYOnlineBoutiqueViewModel(application)
            modelClass.isAssignableFrom(SXYAuditoriumViewModel::class.java) -> SXYAuditoriumViewModel(application)
            modelClass.isAssignableFrom(SXYLinkViewModel::class.java) -> SXYLinkViewModel(application)
            modelClass.isAssignableFrom(TRZViewModel::class.java) -> TRZViewModel(application)
            modelClass.isAssignableFrom(TRZFinanceViewModel::class.java) -> TRZFinanceViewModel(application)
            modelClass.isAssignableFrom(TRZInvestViewModel::class.java) -> TRZInvestViewModel(application)

            // Blank lines between groups of branches only separate them visually. Matching still
            // runs strictly in written order across the whole list.
            modelClass.isAssignableFrom(ZZJOrganListViewModel::class.java) -> ZZJOrganListViewModel(application)
            modelClass.isAssignableFrom(MyQAViewModel::class.java) -> MyQAViewModel(application)
            modelClass.isAssignableFrom(OldQAListViewModel::class.java) -> OldQAListViewModel(application)
            modelClass.isAssignableFrom(OldQAEndListViewModel::class.java) -> OldQAEndListViewModel(application)
            modelClass.isAssignableFrom(ZZJQuizViewModel::class.java) -> ZZJQuizViewModel(application)
            modelClass.isAssignableFrom(QADetailViewModel::class.java) -> QADetailViewModel(application)
            modelClass.isAssignableFrom(YPBProjectViewModel::class.java) -> YPBProjectViewModel(application)
            modelClass.isAssignableFrom(PublicSelectionCourseViewModel::class.java) -> PublicSelectionCourseViewModel(application)
            modelClass.isAssignableFrom(SXYSelectionCourseViewModel::class.java) -> SXYSelectionCourseViewModel(application)
            modelClass.isAssignableFrom(SearchViewModel::class.java) -> SearchViewModel(application)

            // These branches follow the same pattern as the rest: one isAssignableFrom test and a
            // constructor taking only the application.
            modelClass.isAssignableFrom(ModifyPhoneViewModel::class.java) -> ModifyPhoneViewModel(application)
            modelClass.isAssignableFrom(BJBOneOnOneViewModel::class.java) -> BJBOneOnOneViewModel(application)
            modelClass.isAssignableFrom(LayoutNoticeViewModel::class.java) -> LayoutNoticeViewModel(application)
            modelClass.isAssignableFrom(InvestDetailViewModel::class.java) -> InvestDetailViewModel(application)

            // QAListViewModel and QAEndListViewModel come from the my.qa package, unlike the
            // Old-prefixed classes of the question package tested earlier in the list.
            modelClass.isAssignableFrom(QAListViewModel::class.java) -> QAListViewModel(application)
            modelClass.isAssignableFrom(QAEndListViewModel::class.java) -> QAEndListViewModel(application)
            ///////////////////old////////////////////
            modelClass.isAssignableFrom(OldMyProjectViewModel::class.java) -> OldMyProjectViewModel(application)
            // The classes from the old packages are built in exactly the same way as the current
            // ones. They take part in the same first-match ordering, so their position relative to
            // related classes matters if they share supertypes.
            modelClass.isAssignableFrom(OldBJBProjectViewModel::class.java) -> OldBJBProjectViewModel(application)
            modelClass.isAssignableFrom(OldBJBDetailsViewModel::class.java) -> OldBJBDetailsViewModel(application)
            modelClass.isAssignableFrom(OldMyQAViewModel::class.java) -> OldMyQAViewModel(application)
            modelClass.isAssignableFrom(OldQADetailViewModel::class.java) -> OldQADetailViewModel(application)
            modelClass.isAssignableFrom(OldQAListViewModel::class.java) -> OldQAListViewModel(application)
            modelClass.isAssignableFrom(OldQAEndListViewModel::class.java) -> OldQAEndListViewModel(application)
            modelClass.isAssignableFrom(OldYPBProjectViewModel::class.java) -> OldYPBProjectViewModel(application)
            modelClass.isAssignableFrom(OldYPBDetailsViewModel::class.java) -> OldYPBDetailsViewModel(application)

            modelClass.isAssignableFrom(BLZCViewModel::class.java) -> BLZCViewModel(application)
            modelClass.isAssignableFrom(BLZCDetailViewModel::class.java) -> BLZCDetailViewModel(application)
            modelClass.isAssignableFrom(BLZCSearchViewModel::class.java) -> BLZCSearchViewModel(application)
            // This is the last matching branch. A class that none of the tests accept reaches the
            // else branch, which throws IllegalArgumentException with the class name. That
            // exception propagates out of the ViewModelProvider call that asked for the instance.
            modelClass.isAssignableFrom(BidListViewModel::class.java) -> BidListViewModel(application)


            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)


        }) as T
    }

    /**
     * The companion holds the shared factory and controls its creation and reset. Callers reach it
     * through getInstance and destroyInstance only.
     */
    companion object {

        /**
         * Lint flags a static field that reaches a Context. The factory stored here holds an
         * Application, which lives as long as the process, so keeping it does not pin a
         * shorter-lived component.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        /**
         * This is double-checked locking. The first read of the volatile field needs no lock once
         * a factory exists. Only callers that see null contend for the class lock. The application
         * argument is used only when a factory is actually constructed; while one is stored, later
         * calls with any application get the existing factory back.
         */
        fun getInstance(application: Application): ViewModelFactory =
                INSTANCE ?: synchronized(ViewModelFactory::class.java) {
                    // The factory is built and stored inside the synchronized block, before the
                    // lock is released. The volatile field then makes the stored reference visible
                    // to threads taking the lock-free path.
                    INSTANCE ?: ViewModelFactory(application).also {
                        // The new factory is published here. The also block returns the same
                        // object, so the caller gets exactly the instance that was stored.
                        INSTANCE = it
                    }
                }

        /**
         * This entry point exists so tests can start from a clean state between cases.
         */
        @VisibleForTesting
        fun destroyInstance() {
            // Clearing the field does not affect factories already handed out; they keep working
            // with their original application. The next getInstance call builds a fresh factory
            // around whatever application it is given. The write is not synchronized, so a
            // getInstance running at the same moment may still return the old factory.
            INSTANCE = null
        }
    }
}
