/*
 * Holds one practice sentence, its English and Chinese text and picture index, with plain getters
 * and setters and no checks. It is Serializable, so it can be passed whole between screens in an
 * Intent or Bundle.
 */
package flc.ast.bean;

import java.io.Serializable;

/**
 * A practice sentence: English, Chinese and the index of its picture.
 */
public class SentenceBean implements Serializable {

    private String eng;
    private String cn;
    /**
     * Stays 0 until setImgIndex is called.
     */
    private int imgIndex;

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public int getImgIndex() {
        return imgIndex;
    }

    public void setImgIndex(int imgIndex) {
        this.imgIndex = imgIndex;
    }
}
