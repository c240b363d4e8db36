/*
 * An action that also carries a fixed price and display name, both set once by each subclass.
 */
package com.example.main.Spells.custom.weather;

import com.example.main.Spells.custom.actions.Action;

public class NameCostAction extends Action
{
    public final int price;
    public final String name;
    public NameCostAction(int price, String name)
    {
        this.name = name;
        this.price = price;
    }

}
