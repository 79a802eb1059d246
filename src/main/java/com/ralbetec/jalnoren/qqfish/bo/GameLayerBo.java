/*
 * Builds the pieces of the play screen on a GameLayer: a background chosen by level, up to three
 * fish dishes, a score title and two digit labels for the best and current score. It also starts
 * and stops up to four fish factories, each made in the constructor, according to the layer's
 * level count in points. Screen size and scale values come from Const through BaseBo.
 * addScoreTitle must run before addScore, because addScore places both labels from the title's
 * position.
 */
package com.ralbetec.jalnoren.qqfish.bo;

import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.sprite.FishDic;
import com.ralbetec.jalnoren.qqfish.sprite.FishFactory;
import com.ralbetec.jalnoren.qqfish.sprite.ScoreTitle;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * 游戏画面层，负责逻辑
 */
public class GameLayerBo extends BaseBo{
	
	private GameLayer layer;
	/**
	 * All four factories are built up front; makeFishes decides which of them run at the current
	 * level.
	 */
	private FishFactory fishFactory1;
	private FishFactory fishFactory2;
	private FishFactory fishFactory3;
	private FishFactory fishFactory4;
	/**
	 * The dishes stay null until addFishDics creates them, which is why lostFishDics checks each
	 * one.
	 */
	private FishDic fishDic1;
	private FishDic fishDic2;
	private FishDic fishDic3;
	
	/**
	 * Both score labels are public and stay null until addScore runs.
	 */
	public AtlasLabel highestScore;
	public AtlasLabel score;
	private ScoreTitle scoreTitle;
	
	public GameLayerBo(GameLayer layer){
		this.layer=layer;
		// layer.points is read here, when the object is built, and given to each factory together
		// with its factory constant.
		fishFactory1 = new FishFactory(this.layer, this.layer.points, FISHFACTORY_1);
		fishFactory2 = new FishFactory(this.layer, this.layer.points, FISHFACTORY_2);
		fishFactory3 = new FishFactory(this.layer, this.layer.points, FISHFACTORY_3);
		fishFactory4 = new FishFactory(this.layer, this.layer.points, FISHFACTORY_4);
	}
	
	//添加背景图，按关卡从4张中选1张
		public void addBackGround(int points){
			Texture2D t = null;
			// The level picks one of four backgrounds in turn: level 5 gives 5 % 4 = 1 and
			// indexBack1, and level 8 gives 0 and indexBack4.
			if(points % 4 == 1){
				t = Textures.indexBack1;
			}else if(points % 4 == 2){
				t = Textures.indexBack2;
			}else if(points % 4 == 3){
				t = Textures.indexBack3;
			}else if(points % 4 == 0){
				t = Textures.indexBack4;
			}
			Sprite s=(Sprite) Sprite.make(t).autoRelease();
			s.setDither(true);
			s.setScale(scale_x, scale_y);
			s.setPosition(screen_w/2, screen_h/2);
			layer.addChild(s);
		}
		//添加鱼缸
		public void addFishDics(int i){
			// i is the number of dishes, from 1 to 3, and each dish is given its own index; any
			// other value adds none.
			if(i==3){
				fishDic1=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic1.add(1);
				fishDic2=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic2.add(2);
				fishDic3=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic3.add(3);
			}else if(i==2){
				fishDic1=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic1.add(1);
				fishDic2=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic2.add(2);
			}else if(i==1){
				fishDic1=(FishDic) FishDic.make(layer, Textures.fishDic).autoRelease();
				fishDic1.add(1);
			}
		}
		//减少鱼缸
		public void lostFishDics(int i){

			// The effect plays before the checks, so it sounds even when no dish matches i.
			AudioManager.playEffect(R.raw.fish_dic);
			// Only the dish whose number equals i is lost.
			if(i==3){
				if(fishDic3!=null){
					fishDic3.lost();
				}
			}else if(i==2){
				if(fishDic2!=null){
					fishDic2.lost();
				}
			}else if(i==1){
				if(fishDic1!=null){
					fishDic1.lost();
				}
			}
		}
		//添加分数
		public void addScore(){
			//获取最高分
			int highestNum=PreferenceUtils.getHightestScore(Director.getInstance().getContext());
			CharMap numMap=CharMap.make();
			numMap.autoRelease();
			// Each digit maps to a 25-high slice of Textures.number, given by its x offset and
			// width: '0' is 20 wide and '1' is 10 wide, so '2' starts at 30 and each digit after
			// it starts 21 further on.
			numMap.mapChar(WYRect.make(0, 0, 20, 25), '0');
			numMap.mapChar(WYRect.make(20, 0, 10, 25), '1');
			numMap.mapChar(WYRect.make(30, 0, 21, 25), '2');
			numMap.mapChar(WYRect.make(51, 0, 21, 25), '3');
			numMap.mapChar(WYRect.make(72, 0, 21, 25), '4');
			numMap.mapChar(WYRect.make(93, 0, 21, 25), '5');
			numMap.mapChar(WYRect.make(114, 0, 21, 25), '6');
			numMap.mapChar(WYRect.make(135, 0, 21, 25), '7');
			numMap.mapChar(WYRect.make(156, 0, 21, 25), '8');
			numMap.mapChar(WYRect.make(177, 0, 21, 25), '9');
			highestScore=(AtlasLabel) AtlasLabel.make(""+highestNum, Textures.number, numMap).autoRelease();
			highestScore.setZOrder(30);
			highestScore.setAnchorPercent(0, 0);
			highestScore.setScale(0.6f*scale_x, 0.6f*scale_y);
			// Reads scoreTitle, so addScoreTitle must have run first; the best score sits 33 units
			// below the top and the current score 61 units below it.
			highestScore.setPosition(scoreTitle.getPositionX()+20*scale_x, screen_h-33*scale_y);
			layer.addChild(highestScore);
			
			score=(AtlasLabel) AtlasLabel.make("0", Textures.number, numMap).autoRelease();
			// The label is built with "0" and then set to CommonData.score, so a score carried
			// over from an earlier level is shown.
			score.setText(""+CommonData.score);
			score.setZOrder(30);
			score.setAnchorPercent(0, 0);
			score.setScale(0.6f*scale_x, 0.6f*scale_y);
			score.setPosition(scoreTitle.getPositionX()+20*scale_x, screen_h-61*scale_y);
			layer.addChild(score);
		}
		//添加分数标题
		public void addScoreTitle(){
			scoreTitle=(ScoreTitle) ScoreTitle.make(layer, Textures.baseScore).autoRelease();
			scoreTitle.add();
		}
		public void makeFishes(){
			// Factory n runs only when points is at least n: level 2 starts factories 1 and 2, and
			// level 4 or higher starts all four.
			if(fishFactory1!=null&&layer.points>0){
				fishFactory1.startMakeFishes();
			}
			if(fishFactory2!=null&&layer.points>1){
				fishFactory2.startMakeFishes();
			}
			if(fishFactory3!=null&&layer.points>2){
				fishFactory3.startMakeFishes();
			}
			if(fishFactory4!=null&&layer.points>3){
				fishFactory4.startMakeFishes();
			}

		}
		/**
		 * Stops every factory, including any that makeFishes did not start for this level.
		 */
		public void stopMakeFishes(){
			if(fishFactory1!=null){
				fishFactory1.stopMakeFishes();
			}
			if(fishFactory2!=null){
				fishFactory2.stopMakeFishes();
			}
			if(fishFactory3!=null){
				fishFactory3.stopMakeFishes();
			}
			if(fishFactory4!=null){
				fishFactory4.stopMakeFishes();
			}
		}
}
