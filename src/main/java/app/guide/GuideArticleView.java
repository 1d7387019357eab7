/*
 * Exercise view that lists a guide lesson's article sentences and plays their audio in order. The
 * constructor inflates guide_article, binds each required child, builds an empty sentence holder
 * and wires the play, next and translate views to GuideClickHandler kinds 0, 1 and 2. bindData
 * fills in the title and type, starts two AudioProgressSync collectors in coroutineScope, rebuilds
 * the list as articles plus a footer, and plays every article's URL. expanded is state that the
 * click handler and the progress sync both read and write.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FooterItem;
import app.core.TaggedHolder;
import app.ui.binding.SwitchFunction;
import app.exercise.ui.ExerciseView;
import app.lesson.AudioPlayerViewModel;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.databinding.GuideArticleBinding;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import w9.s1_2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;


// 课文视图
public final class GuideArticleView extends ExerciseView {
  // 初始化变量
  public final s1_2 job = new s1_2();
  public final CoroutineScope coroutineScope;
  public final GuideArticleBinding binding;
  public final TaggedHolder sentences;
  /**
   * Translation toggle state: the translate click flips it, and it is forced true when the last
   * audio item completes.
   */
  public boolean expanded = false;

  public GuideArticleView(Context context) {
    super(context, null, 0);
    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
    MainCoroutineDispatcher context2 = Dispatchers.getMain();
    // Built from the main dispatcher and job, so the flow collectors launched in bindData run
    // where they may touch views.
    this.coroutineScope = CoroutineScopeKt.CoroutineScope(h3.d_2.q(context2, this.job));
    View view = LayoutInflater.from(context).inflate(R.layout.guide_article, this, false);
    this.addView(view);
    // viewId always holds the id being looked up, so the exception below names the first missing
    // child, checked in the order list, next, play, title, translate, type.
    int viewId = R.id.list;
    RecyclerView list = (RecyclerView) h3.f_2.g(view, R.id.list);
    if (list != null) {
      viewId = R.id.next;
      CustomButton button = (CustomButton) h3.f_2.g(view, R.id.next);
      if (button != null) {
        viewId = R.id.play;
        CustomButton customButton = (CustomButton) h3.f_2.g(view, R.id.play);
        if (customButton != null) {
          viewId = R.id.title;
          TextView textView = (TextView) h3.f_2.g(view, R.id.title);
          if (textView != null) {
            viewId = R.id.translate;
            TextView textView1 = (TextView) h3.f_2.g(view, R.id.translate);
            if (textView1 != null) {
              viewId = R.id.type;
              TextView textView2 = (TextView) h3.f_2.g(view, R.id.type);
              if (textView2 != null) {
                this.binding = new GuideArticleBinding((ConstraintLayout) view, list, button, customButton, textView, textView1, textView2);
                this.sentences = new TaggedHolder(new ArrayList());
                SwitchFunction function;
                function = new SwitchFunction(22, context, this);
                x2.a_2.q(list, function);
                r2.b_2.j(customButton, new GuideClickHandler(this, 0));
                r2.b_2.j(button, new GuideClickHandler(this, 1));
                r2.b_2.j(textView1, new GuideClickHandler(this, 2));
                return;
              }
            }
          }
        }
      }
    }

    // getResourceName gives the full package:id/name form of the missing id.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final GuideArticleBinding getBinding() {
    return this.binding;
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.job.b(null);
  }

  // 数据绑定和初始化
  @Override
  public final void bindData() {
    // 绑定原有数据
    GuideArticleBinding b = this.binding;
    b.title.setText(this.getViewModelGuide().currentLesson.getTitle());
    b.type.setText(this.getViewModelGuide().getCurrentGuideLesson().getType());

    // Each launchIn starts its own collector in coroutineScope, and every bindData call starts
    // another pair.
    FlowKt.launchIn(new TaggedHolder(this.getViewModelAudioPlay().playerState, new AudioProgressSync(this, null, 0)), this.coroutineScope);

    FlowKt.launchIn(new TaggedHolder(this.getViewModelAudioPlay().playlist, new AudioProgressSync(this, null, 1)), this.coroutineScope);

    // 处理句子列表显示
    this.sentences.clear();
    // Because the holder was cleared just above, a repeated bindData does not add the articles
    // twice.
    Iterable<Article> articles = this.getViewModelGuide().getCurrentGuideLesson().getArticles();

    for (Article article : articles) {
      k1.c_2.e(this.sentences, article);
    }

    // The footer goes after every article, so article i sits at list position i, the same index it
    // has in the playlist built below.
    k1.c_2.e(this.sentences, new FooterItem(c4.h_2.r(75)));

    // 启动音频播放
    AudioPlayerViewModel m = this.getViewModelAudioPlay();
    // collectionSizeOrDefault gives the articles' size when they form a Collection and 10
    // otherwise; the value is only the initial capacity.
    ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
    for (Article article : articles) {
      list.add(article.getAudioUrl());
    }
    // Playback starts at index 0 with the URLs in article order, which keeps playlist index i
    // aligned with article i.
    m.playUrls(list, 0, 0.8f);
    b.play.setPlaying(true);
  }
}
