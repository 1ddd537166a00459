// Stand-in for MVPArt's me.jessyan.art.mvp.IModel (the model/repository layer of a presenter).
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
