// The free build's app.js under test: what it keeps shows that the app ran it.
var started = require('ti.audiopp').example();
