/*
 * Record holding a touch listener, its layer type and the owning touch dispatcher.
 */
package talroVel.basic;

class ElementEntry
{
    final TouchDispatcher owner;
    TouchListener listener;
    LayerType type;
    
    public ElementEntry( TouchDispatcher owner, TouchListener el, LayerType layer )
    {
        this.owner = owner;
        this.listener = el;
        this.type = layer;
    }
}
